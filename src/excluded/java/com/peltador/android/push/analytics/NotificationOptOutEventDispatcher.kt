package com.peltador.android.push.analytics

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.push.AppNotificationsStateStore
import com.peltador.android.push.NotificationAuthStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.EventPage
import unnamed.Logger
import unnamed.NotificationOptOutEventSender
import unnamed.PendingOptOutEvent

/**
 * Sends notification opt-out events for an eligible ET2 page. When no eligible page is
 * available, the transition is stored as pending in [AppNotificationsStateStore] and sent
 * once the next page appears in [ET2Scope].
 */
class NotificationOptOutEventDispatcher(
    private val notificationOptOutEventSender: NotificationOptOutEventSender,
    private val appNotificationsStateStore: AppNotificationsStateStore,
    private val eventScope: ET2Scope,
    private val applicationScope: CoroutineScope,
) {
    /**
     * True while a send is waiting for a page; further triggers are ignored meanwhile.
     */
    @Volatile
    private var sending: Boolean = false

    private fun launchSend(trigger: String, previous: NotificationAuthStatus, current: NotificationAuthStatus) {
        if (sending) return
        sending = true
        applicationScope.launch {
            try {
                // Suspends until a non-null page is emitted, and every later trigger is dropped
                // while it waits.
                val page = eventScope.pageFlow().filterNotNull().first()
                sendEvent(trigger, previous, current, page)
            } finally {
                // Cleared even on cancellation, so a cancelled wait does not block later sends.
                sending = false
            }
        }
    }

    /**
     * Stores the transition as pending, unless a send is in flight or a transition is
     * already pending, and waits for a page to send it.
     */
    private fun recordChange(trigger: String, previous: NotificationAuthStatus, current: NotificationAuthStatus) {
        if (sending) return
        // Only one pending transition is held, and a later change is dropped rather than merged
        // while it is stored.
        if (appNotificationsStateStore.pendingTransition() != null) return
        // Stored before waiting, so flushPending can still find and send it if this wait does not
        // complete.
        appNotificationsStateStore.setPendingTransition(trigger, previous, current)
        launchSend(trigger, previous, current)
    }

    private fun dispatchOrRecord(trigger: String, previous: NotificationAuthStatus, current: NotificationAuthStatus, page: EventPage?) {
        if (page != null && isEligible(page)) {
            // An eligible page sends immediately, without touching the pending store or the
            // sending flag.
            sendEvent(trigger, previous, current, page)
        } else {
            recordChange(trigger, previous, current)
        }
    }

    private fun isEligible(page: EventPage): Boolean = page.isActive() && !page.isDestroyed()

    private fun sendEvent(
        trigger: String,
        previous: NotificationAuthStatus,
        actual: NotificationAuthStatus,
        page: EventPage,
    ) {
        // The page may no longer be eligible by the time the send runs.
        if (!isEligible(page)) return
        try {
            // Trigger strings must match those passed by the public methods below; an unknown one
            // makes error() throw IllegalStateException, which the catch logs instead of
            // propagating.
            when (trigger) {
                "initial_state" -> notificationOptOutEventSender.sendInitialState(actual, page)
                "onboarding_allow" -> notificationOptOutEventSender.sendOnboardingChoice(true, previous, actual, page)
                "onboarding_deny" -> notificationOptOutEventSender.sendOnboardingChoice(false, previous, actual, page)
                "onboarding_not_right_now" -> notificationOptOutEventSender.sendNotRightNow(actual, page)
                "app_settings_all_nytimes_notifications_toggle" ->
                    notificationOptOutEventSender.sendSettingsToggle(previous, actual, page)
                else -> error("Unrecognized NotificationOptOut trigger: $trigger")
            }
        } catch (e: IllegalStateException) {
            // The page may be torn down while the event is being sent.
            Logger.logError(e, "NotificationOptOutEventDispatcher: page destroyed mid-send for trigger=$trigger")
            // onEventSent is skipped, so the store is not told that this event was sent.
            return
        }
        appNotificationsStateStore.onEventSent(trigger, actual)
    }

    /**
     * Records the first observed authorization status, with [NotificationAuthStatus.NOT_REQUESTED]
     * as the previous status.
     */
    fun onInitialState(currentStatus: NotificationAuthStatus) {
        // There is no page parameter, so the initial state always takes the pending path.
        recordChange(
            trigger = "initial_state",
            previous = NotificationAuthStatus.NOT_REQUESTED,
            current = currentStatus,
        )
    }

    /**
     * Sends the onboarding allow or deny choice on [page] if it is eligible, otherwise
     * records it as pending.
     */
    fun onOnboardingChoice(allowed: Boolean, previous: NotificationAuthStatus, current: NotificationAuthStatus, page: EventPage?) {
        dispatchOrRecord(if (allowed) "onboarding_allow" else "onboarding_deny", previous, current, page)
    }

    /**
     * Sends the onboarding "not right now" choice; the status is unchanged, so it is used
     * as both previous and current status.
     */
    fun onNotRightNow(status: NotificationAuthStatus, page: EventPage?) {
        dispatchOrRecord("onboarding_not_right_now", status, status, page)
    }

    /**
     * Records a change made with the all NYTimes notifications toggle in the app settings.
     */
    fun onSettingsToggle(previous: NotificationAuthStatus, current: NotificationAuthStatus) {
        // There is no page parameter, so a toggle change always takes the pending path.
        recordChange("app_settings_all_nytimes_notifications_toggle", previous, current)
    }

    /**
     * Sends the pending transition, if any, once a page is available.
     * Returns true if a transition was pending, false otherwise.
     */
    fun flushPending(): Boolean {
        val pending = appNotificationsStateStore.pendingTransition() ?: return false
        // True means a send was requested, not completed; if a send is already waiting, launchSend
        // returns early and this still returns true.
        launchSend(pending.trigger, pending.previousStatus, pending.currentStatus)
        return true
    }
}
