/*
 * Immutable boolean feature configuration value, fixed at construction.
 */
package unnamed;

public class ConfigFlag implements FeatureConfig.Value {

    public final boolean enabled;

    public ConfigFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
