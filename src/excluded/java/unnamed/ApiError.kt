/*
 * Defines a closed set of canned API failures for use as fixed outcomes, each carrying either an
 * AppError or a ready LinkResult. Most objects wrap an AppError variant built from the shared
 * testError exception, often with a status code. LinkResponseError instead holds a successful
 * result whose data has subscriptionId "test". getResponse turns either form into one LinkResult.
 */
package unnamed

import com.peltador.android.subauth.core.purchase.network.response.LinkResponse
import com.peltador.android.subauth.core.purchase.network.response.LinkResponseData
import com.peltador.android.subauth.core.purchase.network.response.LinkResponseMeta

sealed class ApiError(
    private val error: AppError? = null,
    private val response: LinkResult? = null
) {
    fun getResponse(): LinkResult? {
        // A stored response wins over the error, so BadRequestError, which has no response, yields
        // a Failure wrapping its ConnectionError; with neither set the result is null.
        return response ?: error?.let { LinkResult.Failure(it) }
    }

    object UnknownError : ApiError(
        AppError.HttpError("Test Error", testError)
    )

    object BadRequestError : ApiError(
        AppError.ConnectionError("Test Error", testError, 400)
    )

    object GoneError : ApiError(
        AppError.ClientError("Test Error", testError, 410)
    )

    object ImATeapotError : ApiError(
        AppError.ServerError("Test Error", testError, 418)
    )

    object ServiceUnavailableError : ApiError(
        AppError.TimeoutError("Test Error", testError, 503)
    )

    object ClientClosedError : ApiError(
        AppError.ParseError("Test Error", testError, 499)
    )

    object LinkResponseError : ApiError(
        response = LinkResult.Success(
            LinkResponse(
                LinkResponseData().apply {
                    subscriptionId = "test"
                },
                LinkResponseMeta()
            )
        )
    )

    object CustomCodeError : ApiError(
        AppError.HttpError("Test Error", testError, 12345)
    )

    companion object {
        // One exception instance is shared by every error object that passes testError.
        private val testError = RuntimeException("Test Error")
    }
}
