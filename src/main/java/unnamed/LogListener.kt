package unnamed

/**
 * Receives the calls of [Logger]. The message already carries the tag ("Tag: message"); the
 * arguments are the format arguments given with it.
 */
interface LogListener {
    fun verbose(message: String?, vararg args: Any?)

    fun debug(message: String?, vararg args: Any?)

    fun debug(t: Throwable?, message: String?, vararg args: Any?)

    fun info(message: String?, vararg args: Any?)

    fun info(t: Throwable?, message: String?, vararg args: Any?)

    fun warn(message: String?, vararg args: Any?)

    fun warn(t: Throwable?, message: String?, vararg args: Any?)

    fun error(message: String?, vararg args: Any?)

    fun error(t: Throwable?, message: String?, vararg args: Any?)

    fun wtf(t: Throwable?, message: String?, vararg args: Any?)
}
