package com.peltador.android.internal.pushmessaging.subscription

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.peltador.android.internal.pushmessaging.FirebasePushMessaging
import com.peltador.android.internal.pushmessaging.PushMessaging
import kotlinx.coroutines.Deferred
import com.peltador.android.internal.pushmessaging.model.Subscription
import unnamed.Logger

/**
 * Sends the subscription the push layer worked out ([createWorkRequest]) to the push vendor: the
 * layer subscribes the device to each of its channel tags and keeps it as the stored subscription.
 * A failure is retried by WorkManager. The app's worker factory makes it with the app's push layer.
 */
class SubscriptionWorker(
    context: Context,
    params: WorkerParameters,
    private val pushMessaging: Deferred<PushMessaging>,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            // The layer enqueues this work while the app is still making it: wait until it is made.
            (pushMessaging.await() as FirebasePushMessaging).updateSubscription(inputData.toSubscription())
            Result.success()
        } catch (e: Exception) {
            Logger.tag("PushMessaging").error(e)
            Result.retry()
        }
    }

    companion object {
        private const val TOKEN = "token"
        private const val TAGS = "tags"
        private const val REGI_ID = "regiId"
        private const val APP_VERSION = "appVersion"
        private const val IS_SANDBOX = "isSandbox"
        private const val ENVIRONMENT = "environment"

        fun createWorkRequest(subscription: Subscription): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(SubscriptionWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putString(TOKEN, subscription.token)
                        .putStringArray(TAGS, subscription.tags.toTypedArray())
                        .putString(REGI_ID, subscription.regiId)
                        .putString(APP_VERSION, subscription.appVersion)
                        .putBoolean(IS_SANDBOX, subscription.isSandbox)
                        .putString(ENVIRONMENT, subscription.environment)
                        .build()
                )
                .build()

        private fun Data.toSubscription() = Subscription(
            checkNotNull(getString(TOKEN)) { "no token" },
            getStringArray(TAGS).orEmpty().toSet(),
            getString(REGI_ID),
            getString(APP_VERSION).orEmpty(),
            getBoolean(IS_SANDBOX, false),
            getString(ENVIRONMENT),
        )
    }
}
