/*
 * Feature check whose isEnabled returns a constant true, so callers always see it enabled.
 */
package unnamed;

public abstract class FeatureSwitch {
    public static boolean isEnabled() {
        return true;
    }
}
