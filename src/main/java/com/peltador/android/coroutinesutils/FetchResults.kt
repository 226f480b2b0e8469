package com.peltador.android.coroutinesutils

/**
 * Runs [block] when this result is not a success: with the error's throwable, or with null while
 * the fetch is still pending. Returns this result.
 */
inline fun <T> FetchResult<T>.onError(block: (Throwable?) -> Unit): FetchResult<T> {
    when (this) {
        is FetchResult.Outcome.Error -> block(throwable)
        is FetchResult.Pending -> block(null)
        is FetchResult.Outcome.Success -> Unit
    }
    return this
}
