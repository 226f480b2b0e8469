/*
 * Static logging front end that sends each call to every registered LogListener. Each public log
 * method wraps a listener call in a lambda and hands it to dispatch. Dispatch reads the calling
 * thread's pending tag and drops the call when isLoggable reports a filter match. Otherwise it
 * runs the lambda once per listener, then clears that thread's tag. formatMessage builds the text
 * the listeners receive. The Throwable-only variants go through the bitmask helpers, so both their
 * filter text and their message are null.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class Logger9 {

    public static final Logger9 INSTANCE;
    /**
     * Null whenever the last value given was null or empty, which turns prefix filtering off. The
     * same holds for tagSuffixes.
     */
    public static Set tagPrefixes;
    public static Set tagSuffixes;
    /**
     * Copy-on-write set: dispatch iterates a snapshot, so listeners can be added or removed
     * mid-dispatch without ConcurrentModificationException. A listener added twice is kept once.
     */
    public static final Set<LogListener> listeners;
    /**
     * Per-thread tag read by dispatch and removed after every dispatch, so one stored tag applies
     * to at most one log call on that thread.
     */
    public static final ThreadLocal currentTag;

    static {

        INSTANCE = new Logger9();
        listeners = new CopyOnWriteArraySet<>();
        currentTag = new ThreadLocal();
    }

    public static final void addListeners(LogListener... args) {

        kotlin.collections.d.E(listeners, args);
    }

    public static final void logDebug(String s, Object... o) {

        INSTANCE.dispatch(s, (logger, tag) -> {

            // Arrays.copyOf gives each listener its own copy of the argument array.
            logger.debug(INSTANCE.formatMessage(tag, s), Arrays.copyOf(o, o.length));
            return Unit.INSTANCE;
        });
    }

    public static final void logDebugThrowable(Throwable e) {

        // Mask 1 replaces the string argument with null while keeping the lambda, so isLoggable
        // can suppress this call only through the tag.
        dispatchDefault(INSTANCE, null, (logger, tag) -> {

            // Mask 2 drops the message, so listeners get "tag: See Exception", or an empty string
            // when no tag is pending.
            logger.debug(e, formatMessageDefault(INSTANCE, tag, null, 2, null));
            return Unit.INSTANCE;
        }, 1, null);
    }

    public static final void logError(Throwable e, String s, Object... o) {

        INSTANCE.dispatch(s, (logger, tag) -> {

            logger.error(e, INSTANCE.formatMessage(tag, s), Arrays.copyOf(o, o.length));
            return Unit.INSTANCE;
        });
    }

    public static final void logErrorMessage(String s, Object... o) {

        INSTANCE.dispatch(s, (logger, tag) -> {

            logger.error(INSTANCE.formatMessage(tag, s), Arrays.copyOf(o, o.length));
            return Unit.INSTANCE;
        });
    }

    public static final void logErrorThrowable(Throwable e) {

        dispatchDefault(INSTANCE, null, (logger, tag) -> {

            logger.error(e, formatMessageDefault(INSTANCE, tag, null, 2, null));
            return Unit.INSTANCE;
        }, 1, null);
    }

    public static final void logInfo(String s, Object... o) {

        INSTANCE.dispatch(s, (logger, tag) -> {

            logger.info(INSTANCE.formatMessage(tag, s), Arrays.copyOf(o, o.length));
            return Unit.INSTANCE;
        });
    }

    public static final void logInfoThrowable(Throwable e) {

        dispatchDefault(INSTANCE, null, (logger, tag) -> {

            logger.info(e, formatMessageDefault(INSTANCE, tag, null, 2, null));
            return Unit.INSTANCE;
        }, 1, null);
    }

    public static final void logInfoWithArgs(Throwable e, String s, Object... o) {

        INSTANCE.dispatch(s, (logger, tag) -> {

            logger.info(e, INSTANCE.formatMessage(tag, s), Arrays.copyOf(o, o.length));
            return Unit.INSTANCE;
        });
    }

    public static final void logVerboseMessage(String s, Object... o) {

        INSTANCE.dispatch(s, (logger, tag) -> {

            logger.verbose(INSTANCE.formatMessage(tag, s), Arrays.copyOf(o, o.length));
            return Unit.INSTANCE;
        });
    }

    public static final void logVerbose(Throwable e, String s, Object... o) {

        INSTANCE.dispatch(s, (logger, tag) -> {

            logger.debug(e, INSTANCE.formatMessage(tag, s), Arrays.copyOf(o, o.length));
            return Unit.INSTANCE;
        });
    }

    public static final void logWarn(String s, Object... o) {

        INSTANCE.dispatch(s, (logger, tag) -> {

            logger.warn(INSTANCE.formatMessage(tag, s), Arrays.copyOf(o, o.length));
            return Unit.INSTANCE;
        });
    }

    public static final void logWarnThrowable(Throwable e) {

        dispatchDefault(INSTANCE, null, (logger, tag) -> {

            logger.warn(e, formatMessageDefault(INSTANCE, tag, null, 2, null));
            return Unit.INSTANCE;
        }, 1, null);
    }

    public static final void logWtf(Throwable e, String s, Object... o) {

        INSTANCE.dispatch(s, (logger, tag) -> {

            logger.warn(e, INSTANCE.formatMessage(tag, s), Arrays.copyOf(o, o.length));
            return Unit.INSTANCE;
        });
    }

    public static final void logWtfThrowable(Throwable e) {

        dispatchDefault(INSTANCE, null, (logger, tag) -> {

            logger.wtf(e, formatMessageDefault(INSTANCE, tag, null, 2, null));
            return Unit.INSTANCE;
        }, 1, null);
    }

    public static final void removeListener(LogListener listener) {

        listeners.remove(listener);
    }

    public static final void setDebugEnabled(boolean flag) {

        LogSettings.INSTANCE.setDebugEnabled(flag);
    }

    /**
     * Null or empty input stores null, so isLoggable skips prefix matching. Any other set is
     * stored by reference, not copied.
     */
    public static final void setTagPrefixes(Set set) {

        boolean z;
        if (set != null && !set.isEmpty()) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            tagPrefixes = set;
        } else {
            tagPrefixes = null;
        }
    }

    public static final void setTagSuffixes(Set set) {

        boolean z;
        if (set != null && !set.isEmpty()) {
            z = false;
        } else {
            z = true;
        }
        // Same rule as setTagPrefixes: null or empty input disables suffix matching.
        if (!z) {
            tagSuffixes = set;
        } else {
            tagSuffixes = null;
        }
    }

    /**
     * The tag is removed even when the call is filtered, so it never carries into the next log
     * call on this thread. A null function2 makes the listener loop do nothing.
     */
    public final void dispatch(String s, Function2<LogListener, String, Unit> function2) {

        String tag = (String) currentTag.get();
        if (!isLoggable(tag, s)) {
            for (LogListener listener : listeners) {
                if (function2 != null) {
                    function2.invoke(listener, tag);
                }
            }
        }
        currentTag.remove();
    }

    public static void dispatchDefault(Logger9 logger9, String s, Function2<LogListener, String, Unit> function2, int i, Object obj) {

        // Emulates default arguments: bit 1 of i nulls s and bit 2 nulls function2, and obj is
        // ignored. Example: i = 1 keeps the lambda but passes a null string, so only the tag
        // reaches the filter.
        logger9.dispatch((i & 1) != 0 ? null : s, (i & 2) != 0 ? null : function2);
    }

    /**
     * Traces: ("Net", "timeout") gives "Net: timeout". ("Net", null) gives "Net: See Exception".
     * (null, "timeout") gives "timeout". (null, null) gives "".
     */
    public final String formatMessage(String tag, String message) {

        if (tag != null && message != null) {
            return tag + ": " + message;
        }
        if (tag != null) {
            return tag.concat(": See Exception");
        }
        if (message == null) {
            return "";
        }
        return message;
    }

    public static String formatMessageDefault(Logger9 logger9, String tag, String message, int i, Object obj) {

        // Bit 2 of i nulls the message. Every caller here passes 2, which yields the tag-only
        // form.
        return logger9.formatMessage(tag, (i & 2) != 0 ? null : message);
    }

    public static final Set getTagPrefixes() {

        return Logger9.tagPrefixes;
    }

    public static final Set getTagSuffixes() {

        return Logger9.tagSuffixes;
    }

    // True when the tag or the message matches a configured filter; such calls are not dispatched.
    public final boolean isLoggable(String tag, String message) {

        // A null tag or message skips its own check, so a call with both null is never suppressed.
        if (tag != null) {
            Set prefixes = Logger9.tagPrefixes;
            if (prefixes != null && matchesPrefix(prefixes, tag)) {
                return true;
            }
        }
        if (message != null) {
            Set suffixes = Logger9.tagSuffixes;
            if (suffixes != null && matchesSuffix(suffixes, message)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true at the first entry for which the helper, called with true as its third
     * argument, reports a match. An empty set gives false. A non-String element throws
     * ClassCastException when it is reached.
     */
    public final boolean matchesPrefix(Set prefixes, String str) {

        for (String string : (Set<String>) prefixes) {
            if (kotlin.text.f.J(str, string, true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same loop as matchesPrefix but with the other helper. It is applied to the message text
     * passed in by isLoggable.
     */
    public final boolean matchesSuffix(Set suffixes, String str) {

        for (String string : (Set<String>) suffixes) {
            if (StringsKt.c0(str, string, true)) {
                return true;
            }
        }
        return false;
    }
}
