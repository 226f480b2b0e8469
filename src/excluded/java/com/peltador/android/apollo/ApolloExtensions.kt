package com.peltador.android.apollo

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Turns an ApolloCall's callback into a suspending call that returns the Response or throws the
 * ApolloException. Cancelling the coroutine cancels the underlying call.
 */
suspend fun <T> ApolloCall<T>.await(): Response<T> = suspendCancellableCoroutine { continuation ->
    val callback = object : ApolloCall.Callback<T>() {
        override fun onResponse(response: Response<T>) {
            continuation.resume(response)
        }

        override fun onFailure(e: ApolloException) {
            continuation.resumeWithException(e)
        }
    }
    enqueue(callback)
    with(continuation) {
        invokeOnCancellation {
            // this@await refers to the ApolloCall, because inside with(continuation) a bare cancel
            // would resolve to the continuation.
            this@await.cancel()
        }
    }
}
