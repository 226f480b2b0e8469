package unnamed

/**
 * [value], or [default] when it is null.
 */
object MapHelper {
    fun <T> getOrDefault(value: T?, default: T): T = value ?: default
}
