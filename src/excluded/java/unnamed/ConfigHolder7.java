/*
 * Wraps one Config, an empty extension of BaseConfig, in a final field.
 */
package unnamed;

public class ConfigHolder7 {
    public final Config config;

    public interface Config extends BaseConfig {
    }

    public ConfigHolder7(Config config) {
        this.config = config;
    }
}
