/*
 * Runs the onboarding notifications step: it records each channel's first-seen subscription state
 * when asked whether the channel is checked, turns toggles into subscription-change reports, and
 * on leaving the step tracks the tap, advances the flow and subscribes the selected channels.
 * initialChoices links these paths, because setChannelSubscribed ignores any channel that
 * isChannelChecked has not yet recorded. nextScreen runs on viewModelScope and moves the
 * subscription calls to ioDispatcher. Failures go to mutableErrors instead of stopping the flow.
 * Page tracking picks the sub-onboarding or regi-onboarding page from the login state.
 */
package com.peltador.android.onboarding.compose.notifications

import android.content.SharedPreferences
import com.peltador.android.api.config.model.AppConfig
import com.peltador.android.api.config.model.Channel
import com.peltador.android.features.notifications.push.NotificationsViewModel
import com.peltador.android.internal.pushmessaging.interactions.api.PushTopicTrigger
import com.peltador.android.onboarding.compose.OnboardingController
import com.peltador.android.push.NotificationsChannel
import com.peltador.android.push.NotificationsGroupItems
import com.peltador.android.push.PushClientManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Et2Event
import unnamed.Logger
import unnamed.OnboardingTracker
import unnamed.PageEventData
import unnamed.PageTrackerScope
import unnamed.PageType
import unnamed.PushSubscriptionHelper
import unnamed.SubauthClient
import unnamed.enterPage
import unnamed.sendEvent
import unnamed.trackPage
import androidx.lifecycle.viewModelScope

class OnboardingNotificationsViewModel(
    config: AppConfig,
    private val et2Scope: PageTrackerScope,
    pushClientManager: PushClientManager,
    private val subauthClient: SubauthClient,
    private val notificationsHelper: PushSubscriptionHelper,
    private val eventTracker: OnboardingTracker,
    sharedPreferences: SharedPreferences,
    private val navStateConductor: OnboardingController,
    private val ioDispatcher: CoroutineDispatcher,
) : NotificationsViewModel(
    config,
    et2Scope,
    pushClientManager,
    sharedPreferences,
    ioDispatcher
) {

    /**
     * Keyed by channel tag. putIfAbsent keeps only the first answer from isChannelChecked, and
     * setChannelSubscribed updates it by compare-and-replace, so each change of state is reported
     * once even when callers race.
     */
    private val initialChoices: ConcurrentHashMap<String, InitialChoice> = ConcurrentHashMap()

    val isNotificationsEnabled: Boolean
        get() = notificationsHelper.isEnabled()

    val isLoggedIn: Boolean get() = subauthClient.userState().isLoggedIn()

    // The forms the onboarding nav graph calls.
    fun isSubscriber(): Boolean = subauthClient.isSubscriber()

    fun areNotificationsEnabled(): Boolean = isNotificationsEnabled

    fun onAdvance(action: NotificationsAdvance) = nextScreen(action)

    fun trackPageView() = trackPage()

    init {
        loadChannels()
    }

    /**
     * When logged in, TurnOn tracks "continue"/"tapped-continue" and NotRightNow tracks
     * "skip"/"tapped-skip". When logged out, the enum's own name is sent to trackSelection.
     * ReturnedFromSettings has a null name, so it tracks nothing either way. Only NotRightNow
     * skips the subscription push.
     */
    fun nextScreen(
        action: NotificationsAdvance
    ) = viewModelScope.launch {
        val isInitiallyLoggedIn = isLoggedIn
        if (isInitiallyLoggedIn) {
            action.regiElementName?.also {
                val elementName =
                    if (action == NotificationsAdvance.NotRightNow) "skip" else "continue"
                trackSubOnboardingTap(
                    regiElementName = elementName,
                    regiElementLabel = "tapped-$elementName"
                )
            }
        } else {
            action.regiElementName?.also {
                eventTracker.trackSelection(
                    "regi-onboarding",
                    it
                )
            }
        }
        navStateConductor.advanceStep()

        // Login state is read again after advanceStep, and this later value decides whether the
        // subscriptions are marked as listed.
        val isLoggedIn = isLoggedIn
        if (action != NotificationsAdvance.NotRightNow) {
            withContext(ioDispatcher) {
                pushAllSubscribedTags(
                    channelData = channelGroups().value,
                    isLoggedIn = isLoggedIn
                )
            }
        }
    }

    /**
     * The first exception from any group stops the remaining groups. tryEmit does not suspend, so
     * if the error flow cannot take the value, the error is only logged.
     */
    private suspend fun pushAllSubscribedTags(
        channelData: List<NotificationsGroupItems>,
        isLoggedIn: Boolean
    ) {
        try {
            channelData.forEach { group ->
                pushChannelData(
                    channels = group,
                    isLoggedIn = isLoggedIn
                )
            }
        } catch (e: Exception) {
            Logger.logInfoThrowable(e)
            mutableErrors.tryEmit(e)
        }
    }

    /**
     * Only items marked selected are subscribed. A channel is recorded as subscribed only if its
     * tag appears in what updateSubscription returns, so a rejected subscription leaves its
     * initial choice unchanged.
     */
    private suspend fun pushChannelData(channels: NotificationsGroupItems, isLoggedIn: Boolean) {
        channels.channels.filter { item -> item.isSelected }
            .forEach { channel ->
                val subscribedChannels = updateSubscription(channel, true)
                if (subscribedChannels.contains(channel.tag)) {
                    setChannelSubscribed(
                        channel = channel,
                        subscribed = true,
                        listed = isLoggedIn
                    )
                }
            }
    }

    /**
     * Example: an unsubscribed default tag is stored as InitialChoice(false, true). Subscribing it
     * while listed sends "onboarding_default", and while not listed sends
     * "onboarding_default_auto". A non-default channel the user switches on gets a null subreason.
     * Nothing is sent if the requested state equals the stored one, or if the replace loses a
     * race. After a change, selected keeps its first value.
     */
    fun setChannelSubscribed(
        channel: NotificationsChannel,
        subscribed: Boolean,
        listed: Boolean = true,
    ) {
        val initialChoice = initialChoices[channel.tag] ?: return
        if (initialChoice.subscribed != subscribed) {
            val renewedChoice = initialChoice.copy(subscribed = subscribed)
            val succeeded = initialChoices.replace(channel.tag, initialChoice, renewedChoice)
            if (succeeded) {
                val reason: PushTopicTrigger = PushTopicTrigger.ONBOARDING
                val subreason: String? =
                    if (!listed) {
                        "onboarding_default_auto"
                    } else {
                        if (subscribed && initialChoice.selected) {
                            "onboarding_default"
                        } else {
                            null
                        }
                    }
                onSubscriptionChanged(channel, subscribed, reason, subreason)
            }
        }
    }

    /**
     * A channel is checked if it is already subscribed or its tag is a default. For example, an
     * unsubscribed "top-stories" is checked, and InitialChoice(false, true) is stored on the first
     * call only.
     */
    override fun isChannelChecked(channel: Channel): Boolean {
        val subscribed = notificationsHelper.isChannelSubscribed(channel)
        return (subscribed || channel.tag in defaultTags)
            .also {
                initialChoices.putIfAbsent(channel.tag, InitialChoice(subscribed = subscribed, selected = it))
            }
    }

    override fun onChannelToggled(channel: NotificationsChannel, isSubscribed: Boolean) {
        setChannelSubscribed(channel, isSubscribed)
    }

    /**
     * Runs on ioDispatcher. The impression event is sent only for logged-in users, after the page
     * view.
     */
    fun trackPage() = viewModelScope.launch(ioDispatcher) {
        val pageType =
            if (isLoggedIn) PageType.SubOnboardingNotifications else PageType.RegiOnboardingNotifications
        et2Scope.trackPage(
            pageView = pageType,
            scope = this,
        )
        if (isLoggedIn) {
            trackSubOnboardingImpression()
        }
    }

    private suspend fun trackSubOnboardingImpression() {
        et2Scope.enterPage(PageType.SubOnboardingNotifications)
        PageEventData(
            pageType = "sub-onboarding-push-notifications",
            subOnboardingStep = getStepName(),
            subOnboardingVariant = "sub-onboarding-redesign",
        ).let { pageEvent ->
            et2Scope.sendEvent(
                Et2Event.Impression(),
                pageEvent
            )
        }
    }

    /**
     * If progress reports current 3, this gives "step3". If progress is null, it falls back to
     * "step1".
     */
    private fun getStepName(): String {
        val progressionForStep = navStateConductor.progress
        return buildString {
            append("step")
            append(progressionForStep?.current ?: 1)
        }
    }

    private fun trackSubOnboardingTap(regiElementName: String, regiElementLabel: String) {
        eventTracker.trackOnboardingPush(
            "sub-onboarding-redesign",
            getStepName(),
            regiElementName,
            regiElementLabel,
        )
    }

    // Subscription state when the channel was first shown and whether it was pre-selected.
    data class InitialChoice(val subscribed: Boolean, val selected: Boolean)

    companion object {
        /**
         * These tags start checked even when the helper reports them unsubscribed, and
         * setChannelSubscribed uses that pre-selection to choose the "onboarding_default"
         * subreason.
         */
        private val defaultTags = listOf(
            "breaking-news",
            "morning-briefing",
            "top-stories",
            "PUEN",
            "PUOO",
        )
        const val maxTags = 8
    }

}
