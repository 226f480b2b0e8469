/*
 * Receives Firebase Cloud Messaging callbacks and passes their work to other components. Each
 * incoming message's data map is wrapped in a command, with the push client manager, application
 * context and job scheduler, and given to the broadcast processor. A refreshed token is emitted to
 * the token provider in a coroutine on a scope owned by the service. The four lateinit
 * dependencies must be set before either callback runs, or reading them throws.
 */
package com.peltador.android.firebase

import com.google.firebase.messaging.RemoteMessage
import com.peltador.android.logging.NYTLogger
import com.peltador.android.push.FCMTokenProviderImpl
import com.peltador.android.push.PushClientManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AppJobScheduler
import unnamed.FcmBroadcastProcessor
import unnamed.MessageReceivedFcmCommand

class NYTFirebaseMessagingService : HiltMessagingService() {

    lateinit var nytJobScheduler: AppJobScheduler

    lateinit var pushClientManager: PushClientManager

    lateinit var fcmBroadcastProcessor: FcmBroadcastProcessor

    lateinit var fcmTokenProviderImpl: FCMTokenProviderImpl

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Only the message's data map is forwarded; any notification payload on the RemoteMessage
        // is not passed on.
        fcmBroadcastProcessor.process(
                MessageReceivedFcmCommand(
                        pushClientManager,
                        remoteMessage.data,
                        applicationContext,
                        nytJobScheduler
                )
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The emission runs in a launched coroutine on Dispatchers.Default, so this callback
        // returns without waiting for it.
        coroutineScope.launch {
            fcmTokenProviderImpl.emitToken(token)
        }
    }

    /**
     * Because this is a supervisor job, one failed token emission does not cancel the scope or
     * later launches.
     */
    private val supervisorJob = SupervisorJob()
    private val exceptionHandler = LoggingExceptionHandler()
    private val coroutineScope = CoroutineScope(Dispatchers.Default + supervisorJob + exceptionHandler)

    // Logs failures of coroutines launched in this service's scope
    class LoggingExceptionHandler
        : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        // If the exception has no message, Kotlin string concatenation appends the text "null";
        // the throwable itself is still passed to the logger.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            NYTLogger.logTagged(
                "BreadCrumb",
                "Exception Handler NYTFirebaseMessagingService: " + exception.message, exception
            )
        }
    }

}
