package unnamed

/**
 * Reports a misuse that the caller recovers from: the parts are joined into one message and logged
 * as an error.
 */
object Errors {
    fun report(vararg parts: Any?) {
        Logger.error(parts.joinToString(separator = ""))
    }
}
