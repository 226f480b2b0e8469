/*
 * Static logging front end: each level method checks the shared level under lock and forwards to a
 * replaceable sink, which defaults to logcat. The WithThrowable variants first append the
 * throwable's text through appendThrowable, indented by two spaces.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

public abstract class Logger4 {
    /**
     * Threshold: debug passes only at 0, info at 1 or below, warn at 2 or below, and error at 3 or
     * below, so any higher value silences all output.
     */
    public static int level;
    /**
     * When false, throwableText gives only the throwable's message instead of the full stack
     * trace.
     */
    public static boolean fullStackTrace = true;
    /**
     * Guards reads of level, sink and fullStackTrace so that each check and the write to the sink
     * happen together.
     */
    public static final Object lock = new Object();
    public static LogSink sink = LogSink.LOGCAT_SINK;

    public interface LogSink {
        LogSink LOGCAT_SINK = new LogSink() {
            @Override
            public void error(String tag, String message) {
                Log.e(tag, message);
            }

            @Override
            public void warn(String tag, String message) {
                Log.w(tag, message);
            }

            @Override
            public void info(String tag, String message) {
                Log.i(tag, message);
            }

            @Override
            public void debug(String tag, String message) {
                Log.d(tag, message);
            }
        };

        void debug(String tag, String message);

        void error(String tag, String message);

        void info(String tag, String message);

        void warn(String tag, String message);
    }

    public static String appendThrowable(String msg, Throwable th) {
        String throwableText = throwableText(th);
        // Each line of the throwable text is indented two spaces: "Failed" with text "X\nat y"
        // becomes "Failed\n  X\n  at y\n", and null or empty text returns msg unchanged.
        return !TextUtils.isEmpty(throwableText) ? msg + "\n  " + throwableText.replace("\n", "\n  ") + "\n" : msg;
    }

    public static void debug(String tag, String msg) {
        synchronized (lock) {
            if (level == 0) {
                sink.debug(tag, msg);
            }
        }
    }

    public static void debugWithThrowable(String tag, String msg, Throwable th) {
        debug(tag, appendThrowable(msg, th));
    }

    public static void error(String tag, String msg) {
        synchronized (lock) {
            if (level <= 3) {
                sink.error(tag, msg);
            }
        }
    }

    public static void errorWithThrowable(String tag, String msg, Throwable th) {
        error(tag, appendThrowable(msg, th));
    }

    public static String throwableText(Throwable throwable) {
        synchronized (lock) {
            if (throwable != null) {
                // An UnknownHostException anywhere in the cause chain is reported as one short
                // line in place of a stack trace.
                if (isUnknownHost(throwable)) {
                    return "UnknownHostException (no network)";
                }
                if (!fullStackTrace) {
                    // The message may be null, and appendThrowable then returns msg alone.
                    return throwable.getMessage();
                }
                // Tabs become four spaces so they line up with the two-space indent added by
                // appendThrowable.
                return Log.getStackTraceString(throwable).trim().replace("\t", "    ");
            }
        }
        return null;
    }

    public static void info(String tag, String msg) {
        synchronized (lock) {
            if (level <= 1) {
                sink.info(tag, msg);
            }
        }
    }

    public static void infoWithThrowable(String tag, String msg, Throwable th) {
        info(tag, appendThrowable(msg, th));
    }

    public static boolean isUnknownHost(Throwable throwable) {
        while (throwable != null) {
            if (throwable instanceof UnknownHostException) {
                return true;
            }
            throwable = throwable.getCause();
        }
        return false;
    }

    public static void warn(String tag, String msg) {
        synchronized (lock) {
            if (level <= 2) {
                sink.warn(tag, msg);
            }
        }
    }

    public static void warnWithThrowable(String tag, String msg, Throwable th) {
        warn(tag, appendThrowable(msg, th));
    }
}
