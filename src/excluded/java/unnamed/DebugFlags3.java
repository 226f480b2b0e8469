/*
 * Reads the ads logging flag on every call and writes the message to the ads debug log only while
 * that flag is true.
 */
package unnamed;

public abstract class DebugFlags3 {
    public static void logIfEnabled(String s) {
        if (((Boolean) AdsDebugFlags.LOGGING.get()).booleanValue()) {
            int level = AdsLogConfig.level;
            AdsLog.debug(s);
        }
    }

    public static boolean isEnabled() {
        return ((Boolean) AdsDebugFlags.LOGGING.get()).booleanValue();
    }
}
