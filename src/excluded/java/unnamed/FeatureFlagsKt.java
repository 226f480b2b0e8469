/*
 * Static shortcut to the enabled state of the shared FeatureConfig instance.
 */
package unnamed;

public abstract class FeatureFlagsKt {
    public static final boolean isEnabled() {
        return FeatureConfig.getInstance().isEnabled();
    }
}
