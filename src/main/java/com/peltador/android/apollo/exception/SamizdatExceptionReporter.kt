package com.peltador.android.apollo.exception

import android.util.Log

/**
 * Reports failed signed (Samizdat) GraphQL requests to the log, with the retry they happened on.
 */
class SamizdatExceptionReporter {
    fun report(retryCount: Int, throwable: Throwable) {
        Log.w(TAG, "GraphQL request failed on attempt $retryCount", throwable)
    }

    private companion object {
        const val TAG = "SamizdatException"
    }
}
