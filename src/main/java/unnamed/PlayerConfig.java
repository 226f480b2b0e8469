/*
 * Keeps process-wide, mutable player settings in static fields with plain getters and setters: two
 * timeouts in milliseconds (3000 and 30000 by default), a retry count of 3, an enabled switch and
 * a debug switch. Setters store any value unchanged, including zero or negative ones.
 */
package unnamed;

public abstract class PlayerConfig {
    public static long shortTimeoutMs = 3000;
    public static long longTimeoutMs = 30000;
    public static int maxRetries = 3;
    /**
     * Volatile, so a change made on one thread is seen by reads on other threads.
     */
    public static volatile boolean enabled = true;
    public static boolean debugEnabled = false;

    public static int getMaxRetries() {
        return maxRetries;
    }

    public static long getLongTimeoutMs() {
        return longTimeoutMs;
    }

    public static long getShortTimeoutMs() {
        return shortTimeoutMs;
    }

    public static void setLongTimeoutMs(long timeoutMs) {
        longTimeoutMs = timeoutMs;
    }

    public static void setMaxRetries(int retries) {
        maxRetries = retries;
    }

    public static void setShortTimeoutMs(long timeoutMs) {
        shortTimeoutMs = timeoutMs;
    }

    public static void setDebugEnabled(boolean value) {
        debugEnabled = value;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * The settings a new player is made with. It holds none of its own, so the process-wide values
     * above apply.
     */
    public static final class Builder {
    }
}
