/*
 * Sealed failure outcomes: ApiError subtypes carry an optional HTTP status and message,
 * UnknownError forwarding errorMessage as message, while EmptyNotA stands apart as a singleton.
 */
package unnamed

sealed class BadResult {
    sealed class ApiError(open val httpStatusCode: Int? = null, open val message: String? = null): BadResult() {
        data class ServerError(override val httpStatusCode: Int): ApiError(httpStatusCode)
        data class BadRequest(override val httpStatusCode: Int): ApiError(httpStatusCode)
        data class UnknownError(val errorMessage: String?): ApiError(null, errorMessage)
        object NoInternet: ApiError(null, "Internet Not Connected")
    }

    object EmptyNotA: BadResult()
}
