/*
 * Reports a feature as enabled; isEnabled returns true unconditionally.
 */
package unnamed;

public abstract class AlwaysEnabledToggle {
    public static boolean isEnabled() {
        return true;
    }
}
