/*
 * Sets up tracking of push topic preference changes once per process. configure builds a topic
 * channel tracker from several parts: a channel provider, a preferences-backed managed-channel
 * store, an enrollment store, device-token and page awaiters, and a background scope. It wraps the
 * tracker in an observer registered on the process lifecycle and publishes everything through one
 * volatile field. trackTopicPreference is a no-op before configure or while the config is
 * disabled. Otherwise it forwards the change to the tracker.
 */
package com.peltador.android.internal.pushmessaging.interactions.api

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import unnamed.PushTopicConfig
import unnamed.TrackingContext

object PushTopicPreferenceTracking {

    private class TopicPreferenceState(
        val config: PushTopicConfig,
        val topicTracker: com.peltador.android.internal.pushmessaging.interactions.internal.topic.TopicChannelTracker,
        val pageScope: com.peltador.android.eventtracker.pagetracker.scope.ET2Scope,
        val observer: unnamed.TopicChannelObserver,
    )

    /**
     * Volatile so the unlocked fast-path checks see state only after it is fully built under the
     * lock.
     */
    @Volatile
    private var state: TopicPreferenceState? = null

    fun configure(context: Context, config: PushTopicConfig) {
        // Double-checked locking; a second configure call, even with another config, returns
        // without changing anything.
        if (state != null) return
        synchronized(this) {
            if (state != null) return

            val appContext = context.applicationContext
            val topicEnrollmentStore = unnamed.TopicEnrollmentStore()
            val pageScope = unnamed.EventTrackerScopes.createScope(appContext)
            val trackerScope =
                CoroutineScope(SupervisorJob() + Dispatchers.Default)
            // Here the token provider is passed to the awaiter unconditionally, unlike the
            // optional one in opt-out tracking.
            val topicTracker = com.peltador.android.internal.pushmessaging.interactions.internal.topic.TopicChannelTracker(
                unnamed.NotificationChannelProviders.create(appContext),
                unnamed.ManagedChannelsStore(
                    appContext.getSharedPreferences(
                        "nyt_push_messaging_topic_channels",
                        Context.MODE_PRIVATE,
                    ),
                ),
                topicEnrollmentStore,
                config.identity,
                com.peltador.android.internal.pushmessaging.interactions.internal.et2.DeviceTokenAwaiter(
                    config.deviceTokenProvider,
                ),
                com.peltador.android.internal.pushmessaging.interactions.internal.et2.SendablePageAwaiter(
                    pageScope::currentPageFlow,
                ),
                config.isEnabled,
                trackerScope,
            )
            val observer = unnamed.TopicChannelObserver(appContext, topicTracker)

            state = TopicPreferenceState(config, topicTracker, pageScope, observer)
            ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        }
    }

    /**
     * Defaults treat a call as a user-initiated toggle with no trigger page.
     */
    fun trackTopicPreference(
        topic: unnamed.PushTopic,
        enabled: Boolean,
        trackingContext: TrackingContext? = null,
        trigger: PushTopicTrigger = PushTopicTrigger.USER_INITIATED,
        triggerPage: String? = null,
    ) {
        // Enablement is read from the config on each call, so toggling it later takes effect
        // without reconfiguring.
        val s = state?.takeIf { it.config.isEnabled() } ?: return
        // The caller's context wins; otherwise the page scope's context at call time is used.
        val resolvedContext = trackingContext ?: s.pageScope.currentTrackingContext()
        s.topicTracker.trackPreferenceChange(topic, enabled, trigger, triggerPage, resolvedContext)
    }
}
