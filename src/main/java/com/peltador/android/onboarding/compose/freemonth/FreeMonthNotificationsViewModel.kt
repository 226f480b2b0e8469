/*
 * Runs the onboarding step where the user picks push notifications. It limits the inherited
 * channel list to a fixed set of tags and loads channels as soon as it is built. When the user
 * advances, nextScreen records the choice and subscribes every selected tag through the push
 * client. It then moves the onboarding controller on. Subscription failures are logged and sent to
 * the inherited error stream, not thrown, so the step still advances.
 */
package com.peltador.android.onboarding.compose.freemonth

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.peltador.android.api.config.model.Channel
import com.peltador.android.features.notifications.push.NotificationsViewModel
import com.peltador.android.onboarding.compose.OnboardingController
import com.peltador.android.push.NotificationsChannel
import com.peltador.android.push.PushClientManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import unnamed.Logger
import unnamed.OnboardingTracker
import unnamed.PageName
import unnamed.PageTrackerScope
import com.peltador.android.api.config.model.PushMessaging as PushMessagingConfig
import unnamed.PushSubscriptionHelper
import unnamed.trackPage

class FreeMonthNotificationsViewModel(
    pushMessagingConfig: PushMessagingConfig,
    private val et2Scope: PageTrackerScope,
    private val pushClientManager: PushClientManager,
    private val notificationsHelper: PushSubscriptionHelper,
    private val eventTracker: OnboardingTracker,
    sharedPreferences: SharedPreferences,
    private val navStateConductor: OnboardingController,
    private val ioDispatcher: CoroutineDispatcher,
) : NotificationsViewModel(
    pushMessagingConfig,
    et2Scope,
    pushClientManager,
    sharedPreferences,
    ioDispatcher
) {

    // Only these channels are offered during onboarding
    private val notificationTags = listOf(
        "breaking-news",
        "morning-briefing",
        "top-stories",
        "PUEN",
        "PUOO"
    )

    init {
        loadChannels()
    }

    fun areNotificationsEnabled() = notificationsHelper.isEnabled()

    // The forms the onboarding nav graph calls.
    fun onAdvance(eventName: String?) = nextScreen(eventName)

    fun trackPageView() = trackPage()

    /**
     * Gathers the selected channels from every group and reduces their tags to a set, so a tag
     * chosen in two groups is sent once. It then makes a single subscribe call and suspends until
     * the first result. If nothing is selected, takeUnless yields null and no subscribe call is
     * made.
     */
    suspend fun pushAllSubscribedTags() {
        try {
            groupItems().value
                .flatMap { it.channels }
                .filter { it.isSelected }
                .takeUnless(List<NotificationsChannel>::isEmpty)
                ?.map { it.tag }
                ?.toSet()
                ?.let { pushClientManager.subscribe(it).awaitFirst() }
        } catch (e: Exception) {
            Logger.logInfoThrowable(e)
            mutableErrors.tryEmit(e)
        }
    }

    /**
     * Order matters here. Any pending redirect is consumed and the subscription awaited before
     * advanceStep runs, all in one coroutine.
     */
    fun nextScreen(eventName: String?) = viewModelScope.launch {
        eventName?.let {
            eventTracker.trackSelection(
                "regi-onboarding",
                eventName
            )
        }

        with(navStateConductor) {
            if (pendingRedirect) {
                consumePendingRedirect()
            }
            // A null eventName is not equal to "not-right-now", so advancing without an event name
            // still subscribes the selected tags.
            if (eventName != "not-right-now") {
                pushAllSubscribedTags()
            }
            advanceStep()
        }
    }

    /**
     * Runs on the injected IO dispatcher and passes its own coroutine scope to the tracker.
     */
    fun trackPage() = viewModelScope.launch(ioDispatcher) {
        et2Scope.trackPage(PageName.Notifications.entry, scope = this)
    }

    /**
     * Uses exact, case-sensitive string equality on the tag, so any tag not spelled exactly as in
     * notificationTags is hidden.
     */
    override fun isChannelAllowed(channel: Channel): Boolean {
        return notificationTags.contains(channel.tag)
    }

    private companion object
}
