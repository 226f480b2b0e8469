package com.peltador.android.internal.pushmessaging

import android.app.Application
import androidx.work.WorkManager
import com.peltador.android.internal.pushmessaging.model.PushMessagingConfig
import com.peltador.android.internal.pushmessaging.model.Subscription
import com.peltador.android.push.FCMTokenProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import unnamed.PushChannelTag
import unnamed.LocalFcmTopics
import unnamed.PushMessagingInteractions
import unnamed.PushUserSource

/**
 * The app's push layer: the reader's subscription (the device's FCM token and the channel tags it
 * receives) and changes to its tags. [Builder] makes the one backed by Firebase Cloud Messaging,
 * where each channel tag is an FCM topic.
 */
interface PushMessaging {
    /** Adds [tags] to the stored subscription; throws IllegalStateException before there is one. */
    suspend fun addTagsToSubscription(tags: Set<String>): Subscription

    /** Removes [tags] from the stored subscription; throws IllegalStateException before there is one. */
    suspend fun deleteTagsFromSubscription(tags: Set<String>): Subscription

    /** The stored subscription, each time it changes; nothing while there is none. */
    fun getSubscriptionUpdates(): Flow<Subscription>

    class FailedToAddRemoveTagsException(message: String) : Exception(message)

    /**
     * What one push layer was built with: the app's name and settings, the device, the channels
     * the app offers, and a subscription kept from an earlier push layer, if any.
     */
    data class Config(
        val appName: String,
        val deviceId: String,
        val appVersion: String,
        val settings: PushMessagingConfig,
        val channelTags: Set<PushChannelTag>,
        val subscriptionToMigrate: Subscription?,
    )

    class Builder(private val application: Application) {
        private var appName: String? = null
        private var config: PushMessagingConfig? = null
        private var tokenSource: FCMTokenProvider? = null
        private var userSource: PushUserSource? = null
        private var deviceId: String? = null
        private var channelTags: Set<PushChannelTag> = emptySet()
        private var subscriptionToMigrate: Subscription? = null

        fun appName(appName: String) = apply { this.appName = appName }

        fun config(config: PushMessagingConfig) = apply { this.config = config }

        fun tokenSource(tokenSource: FCMTokenProvider) = apply { this.tokenSource = tokenSource }

        fun userSource(userSource: PushUserSource) = apply { this.userSource = userSource }

        fun deviceId(deviceId: String) = apply { this.deviceId = deviceId }

        fun channelTags(channelTags: Set<PushChannelTag>) = apply { this.channelTags = channelTags }

        fun subscriptionToMigrate(subscription: Subscription) = apply { this.subscriptionToMigrate = subscription }

        /**
         * Throws IllegalStateException when the app name, settings, token source, user source or
         * device id was not given.
         */
        fun build(): PushMessaging {
            val tokens = checkNotNull(tokenSource) { "tokenSource is required" }
            // The push layer's click tracking sends each tapped push's click with the device's token.
            PushMessagingInteractions.configure(application) { tokens.tokenUpdates().first() }
            val appVersion = application.packageManager
                .getPackageInfo(application.packageName, 0).versionName.orEmpty()
            return FirebasePushMessaging(
                Config(
                    appName = checkNotNull(appName) { "appName is required" },
                    deviceId = checkNotNull(deviceId) { "deviceId is required" },
                    appVersion = appVersion,
                    settings = checkNotNull(config) { "config is required" },
                    channelTags = channelTags,
                    subscriptionToMigrate = subscriptionToMigrate,
                ),
                LocalFcmTopics(application),
                WorkManager.getInstance(application),
                tokens,
                checkNotNull(userSource) { "userSource is required" },
                CoroutineScope(SupervisorJob() + Dispatchers.IO),
            )
        }
    }
}
