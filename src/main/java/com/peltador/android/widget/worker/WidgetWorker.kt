package com.peltador.android.widget.worker

import com.apollographql.apollo.exception.ApolloHttpException
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.features.home.data.NyTimesApolloHttpException
import java.io.IOException

/**
 * HTTP 429 means Too Many Requests.
 */
private const val HTTP_STATUS_TOO_MANY_REQUESTS = 429

/**
 * True if this fetch state is final for the refresh worker: success or one of the terminal error states.
 */
internal fun FetchState.isTerminalForWorker(): Boolean =
    when (this) {
        is FetchState.Success -> true
        is FetchState.FetchingError -> true
        is FetchState.Error -> true
        else -> false
    }

/**
 * Timeouts, rate limits and server errors are retryable. Other 4xx codes, such as 401 or 404, are
 * not.
 */
private fun isTransientHttpStatus(code: Int): Boolean =
    code in 500..599 || code == 408 || code == HTTP_STATUS_TOO_MANY_REQUESTS

/**
 * Classifies refresh failures: I/O errors and HTTP 408, 429 and 5xx responses are transient; anything else is not.
 */
internal fun isTransientWidgetRefreshFailure(e: Throwable): Boolean =
    when (e) {
        is IOException -> true
        is ApolloHttpException -> isTransientHttpStatus(e.statusCode)
        is NyTimesApolloHttpException -> isTransientHttpStatus(e.code)
        else -> false
    }
