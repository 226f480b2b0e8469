/*
 * Wraps android.util.Log for one tag, optionally putting "[prefix] " before every message and
 * formatting arguments with Locale.ROOT. Only the debug methods are gated by isLoggable; error,
 * info and warn always write.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Locale;

public class TaggedLogger {
    public final String tag;
    public final String prefix;
    public final boolean loggable;
    public boolean enabled;

    public TaggedLogger(String tag) {
        this(tag, null);
    }

    public TaggedLogger(String tag, String prefix) {
        // A null or empty tag fails here. loggable records whether the tag fits the 23-character
        // limit checked later.
        Preconditions.checkNotEmpty(tag, "The log tag cannot be null or empty.");
        this.tag = tag;
        this.loggable = tag.length() <= 23;
        this.enabled = false;
        // A null or empty prefix stores null, so formatMessage adds nothing; a prefix of "net"
        // gives "[net] ".
        this.prefix = TextUtils.isEmpty(prefix) ? null : String.format("[%s] ", prefix);
    }

    public void debug(String message, Object... args) {
        if (!isLoggable()) {
            return;
        }
        Log.d(tag, formatMessage(message, args));
    }

    public void debug(Throwable throwable, String message, Object... args) {
        if (!isLoggable()) {
            return;
        }
        Log.d(tag, formatMessage(message, args), throwable);
    }

    public void error(String message, Object... args) {
        Log.e(tag, formatMessage(message, args));
    }

    public void error(Throwable throwable, String message, Object... args) {
        Log.e(tag, formatMessage(message, args), throwable);
    }

    public void info(String message, Object... args) {
        Log.i(tag, formatMessage(message, args));
    }

    public void warn(String message, Object... args) {
        Log.w(tag, formatMessage(message, args));
    }

    public void warn(Throwable throwable, String message, Object... args) {
        Log.w(tag, formatMessage(message, args), throwable);
    }

    public final String formatMessage(String message, Object... args) {
        // String.format runs only when arguments are given, so a message with a literal percent
        // sign and no arguments is logged as it is.
        if (args.length != 0) {
            message = String.format(Locale.ROOT, message, args);
        }
        if (!TextUtils.isEmpty(prefix)) {
            message = String.valueOf(prefix) + message;
        }
        return message;
    }

    public final boolean isLoggable() {
        // user builds never emit debug output, even when enabled is true. On other builds, enabled
        // skips the tag-length and Log.isLoggable checks.
        if (Build.TYPE.equals("user")) {
            return false;
        }
        if (!enabled) {
            // Log.isLoggable is only consulted for tags of at most 23 characters.
            if (!loggable || !Log.isLoggable(tag, Log.DEBUG)) {
                return false;
            }
        }
        return true;
    }
}
