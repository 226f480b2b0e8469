/*
 * Android logging helpers that prefix every tag with "TRuntime." and write at info, warn, debug or
 * error only when Log.isLoggable allows that level for the prefixed tag.
 */
package unnamed;

import android.util.Log;

public abstract class RuntimeLogger {
    public static String tagFor(String tag) {
        // String.valueOf turns a null tag into "TRuntime.null" instead of throwing. The prefix
        // takes 9 characters, so tags longer than 14 push the full tag past 23, which
        // Log.isLoggable rejects with IllegalArgumentException on older Android releases.
        return "TRuntime.".concat(String.valueOf(tag));
    }

    public static void info(String tag, String format, Object arg) {
        String fullTag = tagFor(tag);
        // Formatting happens only when the level is loggable.
        if (Log.isLoggable(fullTag, Log.INFO)) {
            Log.i(fullTag, String.format(format, arg));
        }
    }

    public static void warn(String tag, String format, Object arg) {
        String fullTag = tagFor(tag);
        if (Log.isLoggable(fullTag, Log.WARN)) {
            Log.w(fullTag, String.format(format, arg));
        }
    }

    public static void debug(String tag, String format, Object arg) {
        String fullTag = tagFor(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    /**
     * Varargs variant of debug, so several values can fill the format string.
     */
    public static void debugArgs(String tag, String format, Object... args) {
        String fullTag = tagFor(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, args));
        }
    }

    /**
     * The message is logged as given, together with the throwable, without any formatting.
     */
    public static void error(String tag, String message, Throwable th) {
        String fullTag = tagFor(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, th);
        }
    }
}
