/*
 * Fixed switch: isEnabled returns true on every call and takes no inputs.
 */
package unnamed;

public abstract class AlwaysEnabled {
    public static boolean isEnabled() {
        return true;
    }
}
