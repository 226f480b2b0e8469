package unnamed

/**
 * The state of a value loaded in the background: nothing loaded yet, the loaded value, or a
 * failure with its message and, when there was one, its cause. Unlike [FeedbackStatus] it carries
 * the value's type.
 */
sealed class LoadStatus<out T> {
    /** The loaded value; null until a load succeeded. */
    open val value: T?
        get() = null

    object Initial : LoadStatus<Nothing>()

    data class Success<out T>(override val value: T) : LoadStatus<T>()

    data class Error<out T>(val message: String, val throwable: Throwable? = null) : LoadStatus<T>() {
        constructor(throwable: Throwable) : this(throwable.message ?: throwable.toString(), throwable)
    }
}
