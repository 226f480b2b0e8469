package unnamed

import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The app's logging facade. Every call is handed to each registered [LogListener]; with no
 * listener registered nothing is logged. [tag] sets a tag for the next call on the same thread
 * only: the tag is cleared after each dispatch, whether or not the call was filtered.
 *
 * Tag prefixes filter by tag and tag suffixes by message: a matching call is not dispatched.
 */
object Logger {

    /** The facade itself, for callers that hold it as a value (`Logger.root.tag(...)`). */
    @JvmField
    val root: Logger = this

    @JvmField
    val logger: Logger = this

    private var prefixes: Set<String>? = null

    private var suffixes: Set<String>? = null

    /**
     * Copy-on-write set, so dispatch can iterate while listeners are added or removed, and adding
     * a listener already present has no effect.
     */
    @JvmField
    val listeners: MutableSet<LogListener> = CopyOnWriteArraySet()

    @JvmField
    val currentTag: ThreadLocal<String> = ThreadLocal()

    @JvmStatic
    fun addListeners(vararg args: LogListener) {
        listeners.addAll(args)
    }

    @JvmStatic
    fun removeListener(listener: LogListener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun setDebugEnabled(flag: Boolean) {
        DebugSettings.INSTANCE.setDebugEnabled(flag)
    }

    @JvmStatic
    fun getTagPrefixes(): Set<String>? = prefixes

    @JvmStatic
    fun getTagSuffixes(): Set<String>? = suffixes

    /** Null and empty sets are both stored as null, which turns the prefix check off. */
    @JvmStatic
    fun setTagPrefixes(set: Set<String>?) {
        prefixes = if (set.isNullOrEmpty()) null else set
    }

    /** Null and empty sets are both stored as null, which turns the suffix check off. */
    @JvmStatic
    fun setTagSuffixes(set: Set<String>?) {
        suffixes = if (set.isNullOrEmpty()) null else set
    }

    // ---- tagging -------------------------------------------------------------------------

    /** Tags the next log call made on this thread. */
    @JvmStatic
    fun tag(tag: String): Logger {
        currentTag.set(tag)
        return this
    }

    @JvmStatic
    fun forTag(tag: String): Logger = tag(tag)

    @JvmStatic
    fun tagged(tag: String): Logger = tag(tag)

    @JvmStatic
    fun create(tag: String): Logger = tag(tag)

    // ---- message calls --------------------------------------------------------------------

    @JvmStatic
    fun logDebug(message: String?, vararg o: Any?) = dispatch(message) { l, tag -> l.debug(formatMessage(tag, message), *o) }

    @JvmStatic
    fun logInfo(s: String?, vararg o: Any?) = dispatch(s) { l, tag -> l.info(formatMessage(tag, s), *o) }

    @JvmStatic
    fun logWarn(s: String?, vararg o: Any?) = dispatch(s) { l, tag -> l.warn(formatMessage(tag, s), *o) }

    @JvmStatic
    fun logErrorMessage(s: String?, vararg o: Any?) = dispatch(s) { l, tag -> l.error(formatMessage(tag, s), *o) }

    @JvmStatic
    fun logVerboseMessage(s: String?, vararg o: Any?) =
        dispatch(s) { l, tag -> l.verbose(formatMessage(tag, s), *o) }

    // ---- throwable with message -------------------------------------------------------------

    @JvmStatic
    fun logError(e: Throwable?, s: String?, vararg o: Any?) =
        dispatch(s) { l, tag -> l.error(e, formatMessage(tag, s), *o) }

    @JvmStatic
    fun logInfoWithArgs(e: Throwable?, s: String?, vararg o: Any?) =
        dispatch(s) { l, tag -> l.info(e, formatMessage(tag, s), *o) }

    /** [logInfoWithArgs] under the name its Kotlin callers use. */
    @JvmStatic
    fun logInfo(e: Throwable?, s: String?, vararg o: Any?) = logInfoWithArgs(e, s, *o)

    /** Verbose output with a throwable goes out at debug level, the lowest that takes one. */
    @JvmStatic
    fun logVerbose(e: Throwable?, s: String?, vararg o: Any?) =
        dispatch(s) { l, tag -> l.debug(e, formatMessage(tag, s), *o) }

    /** Debug level with a throwable, as [logVerbose]. */
    @JvmStatic
    fun logDebugWithThrowable(e: Throwable?, s: String?, vararg o: Any?) =
        dispatch(s) { l, tag -> l.debug(e, formatMessage(tag, s), *o) }

    /** Verbose message without a throwable, as [logVerboseMessage]. */
    @JvmStatic
    fun logVerbose(s: String, vararg o: Any?) = logVerboseMessage(s, *o)

    /** Error message without a throwable, as [logErrorMessage]. */
    @JvmStatic
    fun logError(s: String, vararg o: Any?) = logErrorMessage(s, *o)

    @JvmStatic
    fun logWtf(e: Throwable?, s: String?, vararg o: Any?) =
        dispatch(s) { l, tag -> l.warn(e, formatMessage(tag, s), *o) }

    // ---- throwable only: no message, so the suffix filter never suppresses these -------------

    @JvmStatic
    fun logDebugThrowable(e: Throwable?) = dispatch(null) { l, tag -> l.debug(e, formatMessage(tag, null)) }

    /** Verbose with a throwable goes out at debug level, as [logVerbose]. */
    @JvmStatic
    fun logVerboseThrowable(e: Throwable?) = dispatch(null) { l, tag -> l.debug(e, formatMessage(tag, null)) }

    @JvmStatic
    fun logInfoThrowable(e: Throwable?) = dispatch(null) { l, tag -> l.info(e, formatMessage(tag, null)) }

    @JvmStatic
    fun logWarnThrowable(e: Throwable?) = dispatch(null) { l, tag -> l.warn(e, formatMessage(tag, null)) }

    @JvmStatic
    fun logErrorThrowable(e: Throwable?) = dispatch(null) { l, tag -> l.error(e, formatMessage(tag, null)) }

    @JvmStatic
    fun logWtfThrowable(e: Throwable?) = dispatch(null) { l, tag -> l.wtf(e, formatMessage(tag, null)) }

    @JvmStatic
    fun asWtf(e: Throwable?) = logWtfThrowable(e)

    // ---- short forms: debug, info, warn, error ----------------------------------------------

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) = logDebug(message, *args)

    @JvmStatic
    fun debug(t: Throwable?, message: String?, vararg args: Any?) = logVerbose(t, message, *args)

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = logDebug(message, *args)

    @JvmStatic
    fun d(t: Throwable?) = logDebugThrowable(t)

    @JvmStatic
    fun d(t: Throwable?, message: String?, vararg args: Any?) = logVerbose(t, message, *args)

    /** Verbose with a throwable, at debug level like [logVerbose]. */
    @JvmStatic
    fun v(t: Throwable?, message: String?, vararg args: Any?) = logVerbose(t, message, *args)

    @JvmStatic
    fun v(message: String?, vararg args: Any?) = logVerboseMessage(message, *args)

    @JvmStatic
    fun info(message: String?, vararg args: Any?) = logInfo(message, *args)

    @JvmStatic
    fun info(t: Throwable?, message: String?, vararg args: Any?) = logInfoWithArgs(t, message, *args)

    @JvmStatic
    fun i(message: String?, vararg args: Any?) = logInfo(message, *args)

    @JvmStatic
    fun i(t: Throwable?) = logInfoThrowable(t)

    @JvmStatic
    fun i(t: Throwable?, message: String?, vararg args: Any?) = logInfoWithArgs(t, message, *args)

    @JvmStatic
    fun log(message: String?, vararg args: Any?) = logInfo(message, *args)

    @JvmStatic
    fun log(t: Throwable?, message: String?, vararg args: Any?) = logInfoWithArgs(t, message, *args)

    @JvmStatic
    fun log(t: Throwable) = logInfoThrowable(t)

    /** A throwable at an Android log priority (3 debug, 4 info, 5 warn, 6 and above error). */
    @JvmStatic
    fun log(priority: Int, t: Throwable?) = when {
        priority >= 6 -> logErrorThrowable(t)
        priority == 5 -> logWarnThrowable(t)
        priority == 4 -> logInfoThrowable(t)
        else -> logDebugThrowable(t)
    }

    @JvmStatic
    fun write(message: String?, vararg args: Any?) = logInfo(message, *args)

    @JvmStatic
    fun logMessage(message: String?, vararg args: Any?) = logInfo(message, *args)

    @JvmStatic
    fun warn(message: String?, vararg args: Any?) = logWarn(message, *args)

    @JvmStatic
    fun warn(t: Throwable?, message: String?, vararg args: Any?) = logWtf(t, message, *args)

    @JvmStatic
    fun w(message: String?, vararg args: Any?) = logWarn(message, *args)

    @JvmStatic
    fun w(t: Throwable?) = logWarnThrowable(t)

    @JvmStatic
    fun w(t: Throwable?, message: String?, vararg args: Any?) = logWtf(t, message, *args)

    @JvmStatic
    fun warning(t: Throwable?, message: String?, vararg args: Any?) = logWtf(t, message, *args)

    @JvmStatic
    fun logWarning(message: String?, vararg args: Any?) = logWarn(message, *args)

    @JvmStatic
    fun error(t: Throwable?) = logErrorThrowable(t)

    @JvmStatic
    fun error(message: String?, vararg args: Any?) = logErrorMessage(message, *args)

    @JvmStatic
    fun error(t: Throwable?, message: String?, vararg args: Any?) = logError(t, message, *args)

    @JvmStatic
    fun e(t: Throwable?) = logErrorThrowable(t)

    @JvmStatic
    fun e(message: String?, vararg args: Any?) = logErrorMessage(message, *args)

    @JvmStatic
    fun e(t: Throwable?, message: String?, vararg args: Any?) = logError(t, message, *args)

    @JvmStatic
    fun m(t: Throwable?, message: String?, vararg args: Any?) = logError(t, message, *args)

    @JvmStatic
    fun exception(t: Throwable?) = logErrorThrowable(t)

    @JvmStatic
    fun exception(t: Throwable?, message: String?, vararg args: Any?) = logError(t, message, *args)

    @JvmStatic
    fun logException(t: Throwable?) = logErrorThrowable(t)

    @JvmStatic
    fun logException(t: Throwable?, message: String?, vararg args: Any?) = logError(t, message, *args)

    @JvmStatic
    fun logFailure(t: Throwable?, message: String?, vararg args: Any?) = logError(t, message, *args)

    @JvmStatic
    fun logThrowable(t: Throwable?) = logErrorThrowable(t)

    @JvmStatic
    fun logThrowable(t: Throwable?, message: String?, vararg args: Any?) = logError(t, message, *args)

    /** Error level with a throwable alone, as [logErrorThrowable]. */
    @JvmStatic
    fun logError(t: Throwable?) = logErrorThrowable(t)

    @JvmStatic
    fun logErrorWithMessage(t: Throwable?, message: String?, vararg args: Any?) = logError(t, message, *args)

    /** Reports a caught error at error level. */
    @JvmStatic
    fun report(t: Throwable?) = logErrorThrowable(t)

    @JvmStatic
    fun report(t: Throwable?, message: String?, vararg args: Any?) = logError(t, message, *args)

    /** Reports [t] as an error unless it is an I/O failure, which is expected offline. */
    @JvmStatic
    fun reportNotIoError(t: Throwable?) {
        if (t != null && t !is IOException) {
            logErrorThrowable(t)
        } else {
            currentTag.remove()
        }
    }

    // ---- dispatch ---------------------------------------------------------------------------

    /**
     * Hands the call to every listener unless the tag or message is filtered. The tag is cleared
     * even when the call was filtered, so it never carries over to the next log call.
     */
    fun dispatch(s: String?, block: (LogListener, String?) -> Unit) {
        val tag = currentTag.get()
        if (!isFiltered(tag, s)) {
            for (listener in listeners) {
                block(listener, tag)
            }
        }
        currentTag.remove()
    }

    /**
     * Tag "Net" with message "timeout" gives "Net: timeout"; a tag alone gives "Net: See
     * Exception"; no tag gives the message, or an empty string.
     */
    fun formatMessage(tag: String?, message: String?): String = when {
        tag != null && message != null -> "$tag: $message"
        tag != null -> "$tag: See Exception"
        else -> message ?: ""
    }

    /** True when the tag matches a prefix or the message a suffix; such calls are not dispatched. */
    fun isFiltered(tag: String?, message: String?): Boolean {
        val prefixSet = prefixes
        if (tag != null && prefixSet != null && prefixSet.any { tag.startsWith(it, ignoreCase = true) }) {
            return true
        }
        val suffixSet = suffixes
        return message != null && suffixSet != null && suffixSet.any { message.endsWith(it, ignoreCase = true) }
    }
}

// Top-level forms, some as extensions on the message or the throwable.

fun logDebug(s: String?, vararg o: Any?) = Logger.logDebug(s, *o)

fun String.logDebug() = Logger.logDebug(this)

fun logInfoThrowable(e: Throwable?) = Logger.logInfoThrowable(e)

@JvmName("logInfoThrowableOf")
fun Throwable.logInfoThrowable() = Logger.logInfoThrowable(this)

fun logInfoWithArgs(e: Throwable?, s: String?, vararg o: Any?) = Logger.logInfoWithArgs(e, s, *o)

@JvmName("logInfoWithArgsOf")
fun Throwable.logInfoWithArgs(s: String?, vararg o: Any?) = Logger.logInfoWithArgs(this, s, *o)

fun logInfo(e: Throwable?, s: String?, vararg o: Any?) = Logger.logInfoWithArgs(e, s, *o)

fun logInfo(s: String?, vararg o: Any?) = Logger.logInfo(s, *o)

fun logVerboseMessage(s: String?, vararg o: Any?) = Logger.logVerboseMessage(s, *o)

fun logError(s: String, vararg o: Any?) = Logger.logError(s, *o)

fun logError(s: String, e: Throwable?) = Logger.logError(e, s)

/** Error level with a throwable alone, e.g. as a stream's error handler (`::logError`). */
fun logError(t: Throwable) = Logger.logError(t)
