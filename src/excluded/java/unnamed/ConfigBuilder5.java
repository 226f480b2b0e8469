/*
 * Builder base whose single abstract step attaches a Config and returns a builder.
 */
package unnamed;

public abstract class ConfigBuilder5 {

    public abstract ConfigBuilder5 withConfig(Config config);
}
