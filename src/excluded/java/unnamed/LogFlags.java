/*
 * Holds one boolean config flag, gads:log:verbose_enabled, which defaults to false.
 */
package unnamed;

public abstract class LogFlags {
    public static final ConfigFlag VERBOSE_LOGGING = ConfigFlag.define("gads:log:verbose_enabled", false);
}
