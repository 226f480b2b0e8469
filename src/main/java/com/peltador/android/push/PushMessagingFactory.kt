/*
 * Builds the PushMessaging client from the app's push config, token and user sources, device id
 * and channel tags read from the Statsig parameter store. Before building, it checks preferences
 * for subscription tags stored earlier and, once only, turns them into a Subscription that the
 * builder migrates. make suspends, so it must run in a coroutine.
 */
package com.peltador.android.push

import android.app.Application
import com.peltador.android.internal.pushmessaging.PushMessaging
import com.peltador.android.internal.pushmessaging.model.PushMessagingConfig
import com.peltador.android.internal.pushmessaging.model.Subscription
import com.peltador.android.utils.AppPreferences
import com.peltador.statsig.StatsigNewsParameterStore
import kotlinx.coroutines.flow.first
import unnamed.Logger
import unnamed.PushChannelTag
import unnamed.PushUserSource

class PushMessagingFactory(
    private val application: Application,
    private val tokenSource: FCMTokenProvider,
    private val userSource: PushUserSource,
    private val deviceId: String,
    private val appPreferences: AppPreferences,
    private val pushConfig: PushMessagingConfig
) {
    /**
     * Returns null once the migration flag is set, so stored tags are migrated at most once per
     * device.
     */
    private suspend fun getSubscriptionToMigrate(): Subscription? {
        if (appPreferences.getBoolean(PUSH_SHARED_PREFS_KEY_FOR_MIGRATION, false)) {
            return null
        }
        val currentSubscriptions =
            appPreferences.getStringSet(PUSH_SHARED_PREFS_KEY_FOR_SUBSCRIPTIONS, null)

        // With no stored tag set there is nothing to migrate, so the flag is set now and this
        // check never runs again.
        if (currentSubscriptions == null) {
            appPreferences.setBoolean(PUSH_SHARED_PREFS_KEY_FOR_MIGRATION, true)
            return null
        }

        // Each first() suspends until its flow emits. The flag is written only afterwards, so if
        // this is cancelled, the next call retries the migration.
        val fcmToken = tokenSource.tokenUpdates().first()
        val user = userSource.getFlow().first()

        val subscriptionToMigrate = Subscription(
            fcmToken,
            currentSubscriptions,
            user.userId,
            deviceId,
            isSandbox = pushConfig.isSandbox
        )
        Logger.logErrorMessage("Migrating push subscriptgion $subscriptionToMigrate")
        appPreferences.setBoolean(PUSH_SHARED_PREFS_KEY_FOR_MIGRATION, true)
        return subscriptionToMigrate
    }

    suspend fun make(): PushMessaging {
        // Per group, builds the set of its channel tags, then merges the tags of all
        // groups. A null or empty group list gives null.
        val groups =
            StatsigNewsParameterStore.pushMessagingConfig.notificationsGroups?.map {
                it.channels.map { c ->
                    PushChannelTag(
                        c.tag,
                        c.title,
                        c.tagDescription,
                        false,
                        groupTitle = it.title
                    )
                }.toSet()
            }?.reduceOrNull { a, b -> a.union(b) }
        // The breaking-news fallback applies only when groups is null. An empty merged set is
        // passed through unchanged.
        val builder = PushMessaging.Builder(application)
            .appName("news-Android")
            .config(pushConfig)
            .tokenSource(tokenSource)
            .userSource(userSource)
            .deviceId(deviceId)
            .channelTags(groups ?: setOf(PushChannelTag("breaking-news", isEnabled = true)))
        // A null result leaves the builder as it was.
        val withSubscriptionToMigrate = getSubscriptionToMigrate()?.let {
            builder.subscriptionToMigrate(it)
        } ?: builder

        return withSubscriptionToMigrate.build()
    }

    companion object {
        /**
         * Changing this key's value makes devices that already migrated run the migration again.
         */
        const val PUSH_SHARED_PREFS_KEY_FOR_MIGRATION = "DID_PUSH_MIGR3"
        /**
         * This is the key whose stored string set becomes the migrated subscription's tags.
         */
        const val PUSH_SHARED_PREFS_KEY_FOR_SUBSCRIPTIONS = "PUSH_SUBS"
    }
}
