/*
 * Fetches the device's push token once, on a background coroutine started at construction, and
 * republishes it through a shared flow that replays the latest value. The init block awaits the
 * token task, emits the result and logs any failure. emitToken feeds later tokens into the same
 * flow, and tokenUpdates hands collectors the newest token and then only changed values.
 */
package com.peltador.android.push

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.peltador.android.logging.NYTLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.tasks.await

/** [currentToken] is the push vendor's call for the device's current token (FirebaseMessaging's getToken). */
class FCMTokenProviderImpl(private val currentToken: () -> Task<String>) : FCMTokenProvider, unnamed.TokenProvider {
    constructor(firebaseMessaging: FirebaseMessaging) : this(firebaseMessaging::getToken)

    companion object {
        // Receives exceptions that escape coroutines launched in scope and logs them with TAG.
        private class ExceptionLogger(key : CoroutineExceptionHandler.Key) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                NYTLogger.g("BreadCrumb", "Exception Handler $TAG", exception)
            }
        }

        private const val TAG = "FCMTokenProvider"
    }

    private val exceptionHandler = ExceptionLogger(CoroutineExceptionHandler)

    private val scope = CoroutineScope(Dispatchers.Default + exceptionHandler)

    // Set before init's coroutine starts: on another thread it may emit before the constructor goes on.
    private val tokenFlow by lazy {
        // With replay = 1 and DROP_OLDEST, emit never suspends and a late collector still gets the
        // newest token; emitting "a" then "b" replays only "b".
        MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

    init {
        scope.launch {
            try {
                emitToken(currentToken().await())
            } catch (e : Exception) {
                NYTLogger.g("BreadCrumb", "$TAG Failure", e)
            }
        }
    }

    /**
     * A repeated emitToken with the same token is not delivered twice in a row to a collector.
     */
    override fun tokenUpdates(): Flow<String> = tokenFlow.distinctUntilChanged()

    suspend fun emitToken(token : String) = tokenFlow.emit(token)
}
