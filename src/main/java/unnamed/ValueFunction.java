/*
 * Single-method interface that maps one object to another object.
 */
package unnamed;

public interface ValueFunction {
    Object apply(Object obj);
}
