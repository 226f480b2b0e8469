/*
 * Declares two named feature flags, each built with the argument true, for debug logging and its
 * web view interception.
 */
package unnamed;

public abstract class DebugLoggingFlags {
    public static final FeatureFlag debugLoggingEnabled = FeatureFlag.of("gads:debug_logging_feature:enable", true);
    public static final FeatureFlag debugLoggingInterceptWebView = FeatureFlag.of("gads:debug_logging_feature:intercept_web_view", true);
}
