/*
 * isEnabled returns true on every call and consults no state.
 */
package unnamed;

public abstract class FeatureFlags5 {
    public static boolean isEnabled() {
        return true;
    }
}
