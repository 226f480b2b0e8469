/*
 * Sealed error hierarchy carrying a message and the underlying Throwable; HTTP subtypes also carry
 * a code, which defaults to -1 only when HttpError is built directly.
 */
package unnamed

sealed class AppError(
    val message: String,
    val cause: Throwable,
) {
    open class HttpError(
        message: String,
        cause: Throwable,
        val code: Int = -1,
    ) : AppError(message, cause) {
        /**
         * Inherited by every HttpError subclass, so a ClientError with code 404 and message x
         * prints Error Code: 404 - x, while the other subtypes print only the message.
         */
        override fun toString(): String =
            "Error Code: $code - $message"
    }

    class WrappedThrowableError(cause: Throwable) : AppError(cause.message ?: "", cause)

    open class UnknownError(
        message: String,
        cause: Throwable,
    ) : AppError(message, cause)

    class ClientError(
        message: String,
        cause: Throwable,
        code: Int,
    ) : HttpError(message, cause, code)

    class ServerError(
        message: String,
        cause: Throwable,
        code: Int,
    ) : HttpError(message, cause, code)

    class TimeoutError(
        message: String,
        cause: Throwable,
        code: Int,
    ) : HttpError(message, cause, code)

    class ConnectionError(
        message: String,
        cause: Throwable,
        code: Int,
    ) : HttpError(message, cause, code)

    class ParseError(
        message: String,
        cause: Throwable,
        code: Int,
    ) : HttpError(message, cause, code)

    override fun toString(): String = message
}
