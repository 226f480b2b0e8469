/*
 * Logging facade built around one process-wide logger. get returns that logger and creates a
 * Logcat-backed default at debug level on first use. setLogger can install a different logger only
 * before that happens. LogcatLogger forwards each message to android.util.Log when the message
 * priority reaches its configured level, and formatTag builds tags prefixed with WM-.
 */
package unnamed;

import android.util.Log;

public abstract class Logger7 {
    public static volatile Logger7 logger;
    public static final int MAX_TAG_LENGTH = 20;
    public static final Object LOCK = new Object();

    /**
     * level uses android.util.Log priorities, from VERBOSE 2 to ERROR 6; with level 4, info,
     * warning and error pass, while debug and verbose are dropped.
     */
    public static class LogcatLogger extends Logger7 {
        public final int level;

        public LogcatLogger(int i) {
            super(i);
            this.level = i;
        }

        @Override
        public void debug(String str, String str2, Throwable th) {
            if (this.level <= 3) {
                Log.d(str, str2, th);
            }
        }

        @Override
        public void error(String str, String str2, Throwable th) {
            if (this.level <= 6) {
                Log.e(str, str2, th);
            }
        }

        @Override
        public void info(String str, String str2, Throwable th) {
            if (this.level <= 4) {
                Log.i(str, str2, th);
            }
        }

        @Override
        public void verbose(String str, String str2) {
            if (this.level <= 2) {
                Log.v(str, str2);
            }
        }

        @Override
        public void warning(String str, String str2, Throwable th) {
            if (this.level <= 5) {
                Log.w(str, str2, th);
            }
        }

        @Override
        public void debug(String str, String str2) {
            if (this.level <= 3) {
                Log.d(str, str2);
            }
        }

        @Override
        public void error(String str, String str2) {
            if (this.level <= 6) {
                Log.e(str, str2);
            }
        }

        @Override
        public void info(String str, String str2) {
            if (this.level <= 4) {
                Log.i(str, str2);
            }
        }

        @Override
        public void warning(String str, String str2) {
            if (this.level <= 5) {
                Log.w(str, str2);
            }
        }
    }

    /**
     * The base class ignores the level; LogcatLogger keeps its own copy.
     */
    public Logger7(int i) {
    }

    public static Logger7 get() {
        Logger7 current;
        synchronized (LOCK) {
            if (logger == null) {
                // The default level 3 lets debug and every higher priority through.
                logger = new LogcatLogger(3);
            }
            current = logger;
        }
        return current;
    }

    public static void setLogger(Logger7 newLogger) {
        synchronized (LOCK) {
            // Only the first logger installed stays: a call made after get has run, or after an
            // earlier setLogger, is ignored.
            if (logger == null) {
                logger = newLogger;
            }
        }
    }

    public static String formatTag(String str) {
        int length = str.length();
        // Capacity 23 covers the three-character prefix plus at most 20 tag characters; a
        // 25-character tag keeps its first 20, giving a 23-character result.
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (length >= MAX_TAG_LENGTH) {
            sb.append(str.substring(0, MAX_TAG_LENGTH));
        } else {
            sb.append(str);
        }
        return sb.toString();
    }

    public abstract void debug(String str, String str2);

    public abstract void debug(String str, String str2, Throwable th);

    public abstract void error(String str, String str2);

    public abstract void error(String str, String str2, Throwable th);

    public abstract void info(String str, String str2);

    public abstract void info(String str, String str2, Throwable th);

    public abstract void verbose(String str, String str2);

    public abstract void warning(String str, String str2);

    public abstract void warning(String str, String str2, Throwable th);
}
