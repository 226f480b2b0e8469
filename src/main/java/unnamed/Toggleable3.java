/*
 * A single-method contract that reports whether a feature is enabled.
 */
package unnamed;

public interface Toggleable3 {
    boolean isEnabled();
}
