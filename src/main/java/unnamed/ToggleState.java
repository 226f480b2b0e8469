/*
 * Declares a single query: whether the implementing object is currently enabled.
 */
package unnamed;

public interface ToggleState {

    boolean isEnabled();
}
