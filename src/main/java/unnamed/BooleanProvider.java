/*
 * Single-method interface that supplies a boolean value on demand through get().
 */
package unnamed;

public interface BooleanProvider {
    boolean get();
}
