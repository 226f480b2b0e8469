/*
 * Sealed error descriptions, each with a reason; Unknown fixes it to "NA".
 */
package unnamed

sealed class ErrorInfo(val reason: String) {
    class Unknown : ErrorInfo(reason = "NA")

    class Plain(reason: String) : ErrorInfo(reason = reason)

    class Detailed(
        theReason: String,
        val detail: String,
        val cause: Throwable?,
    ) : ErrorInfo(reason = theReason) {
        /**
         * Detail comes from the cause's message, empty when that is null.
         */
        constructor(
            theReason: String,
            cause: Throwable,
        ) : this(theReason = theReason, detail = cause.message ?: "", cause = cause)
    }
}
