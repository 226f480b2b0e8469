/*
 * Turns notification-permission changes and prompt outcomes into queued opt-out events and sends
 * them one at a time from a single coroutine. Each public hook funnels into record, which enqueues
 * the event, remembers any supplied page and calls startDrain. startDrain wakes the page and token
 * awaiters and launches drain only when no drain is running. drain takes the head of the queue,
 * attempt waits for a token and a page, and dispatch picks the sender call and removes the event
 * once it is sent.
 */
package com.peltador.android.internal.pushmessaging.interactions.internal.optout

import com.peltador.android.internal.pushmessaging.interactions.api.NotificationAuthStatus
import com.peltador.android.internal.pushmessaging.interactions.internal.et2.DeviceTokenAwaiter
import com.peltador.android.internal.pushmessaging.interactions.internal.et2.SendablePageAwaiter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.OptOutSender
import unnamed.PendingOptOutEvent
import unnamed.PromptResponse
import unnamed.TrackingContext
import unnamed.isValid

/**
 * Records every captured opt-out signal to a [queue] and drains it to the ET2 [sender].
 * A successful send removes the event from the queue; a failed one is retried after [RETRY_MILLIS].
 *
 * Events whose trigger needs a prompt but carry none are dropped. Each event is sent with the page
 * last recorded through [record] while that page is still valid, otherwise with a page from the
 * [pageAwaiter] source.
 */
class NotificationOptOutEventDispatcher(
    private val sender: OptOutSender,
    private val queue: OptOutEventQueue,
    private val pageAwaiter: SendablePageAwaiter,
    private val tokenAwaiter: DeviceTokenAwaiter?,
    private val scope: CoroutineScope,
) {
    /**
     * Guarded by lock; true while a drain coroutine owns the queue head, so startDrain never
     * launches a second one.
     */
    private var draining = false

    /**
     * Written by record on caller threads and read or cleared by currentPage inside the drain
     * coroutine, hence volatile.
     */
    @Volatile
    private var pendingPage: TrackingContext? = null

    private val lock = Any()

    /**
     * Returns false on an ordinary failure, so drain waits RETRY_MILLIS and retries the same
     * event, which is still at the queue head.
     */
    private suspend fun attempt(event: PendingOptOutEvent): Boolean =
        try {
            val token = tokenAwaiter?.await()
            val page = pageAwaiter.awaitPage { currentPage() }
            dispatch(event, page, token)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.warn(e, "NotificationOptOutEventDispatcher: send failed for trigger=%s, retrying", event.trigger)
            false
        }

    /**
     * The previous status is fixed at NOT_REQUESTED, and neither a prompt nor a page is recorded.
     */
    fun onInitialState(status: NotificationAuthStatus) =
        record(OptOutTriggerKind.INITIAL_STATE, NotificationAuthStatus.NOT_REQUESTED, status, null, null)

    fun onPromptDismissed(
        status: NotificationAuthStatus,
        response: PromptResponse,
        page: TrackingContext?,
    ) = record(
        OptOutTriggerKind.PROMPT_DISMISSED,
        status,
        status,
        NotificationPrompt.create(OptOutTriggerKind.PROMPT_DISMISSED, response),
        page,
    )

    fun onPromptAnswered(
        allowed: Boolean,
        status: NotificationAuthStatus,
        systemSettingsStatus: NotificationAuthStatus,
        response: PromptResponse,
        page: TrackingContext?,
    ) {
        val kind = if (allowed) OptOutTriggerKind.PROMPT_ALLOW else OptOutTriggerKind.PROMPT_DENY
        record(kind, status, systemSettingsStatus, NotificationPrompt.create(kind, response), page)
    }

    /**
     * Records the transition from old to status, with no prompt or page.
     */
    fun onSystemSettingsChanged(
        old: NotificationAuthStatus,
        status: NotificationAuthStatus,
    ) = record(OptOutTriggerKind.SYSTEM_SETTINGS, old, status, null, null)

    private fun record(
        triggerKind: OptOutTriggerKind,
        status: NotificationAuthStatus,
        systemSettingsStatus: NotificationAuthStatus,
        prompt: NotificationPrompt?,
        page: TrackingContext?,
    ) {
        queue.enqueue(triggerKind, status, systemSettingsStatus, prompt)
        // A null page leaves the earlier pending page in place rather than clearing it.
        if (page != null) pendingPage = page
        startDrain()
    }

    private fun currentPage(): TrackingContext? {
        val page = pendingPage
        // A stored page that is no longer valid is cleared, so later calls fall straight back to
        // the page source.
        return if (page != null && page.isValid()) page else null.also { pendingPage = null }
    }

    private suspend fun drain() {
        while (true) {
            val event =
                synchronized(lock) {
                    // The queue is found empty and draining is cleared in the same locked step. An
                    // enqueue whose startDrain sees draining still true is picked up by this loop;
                    // one after this point launches a fresh drain.
                    queue.pending().firstOrNull().also { if (it == null) draining = false }
                } ?: return
            // Sent and dropped events both return true, so the loop moves on without waiting.
            if (!attempt(event)) delay(RETRY_MILLIS)
        }
    }

    fun drainIfPending(): Boolean {
        // True only means a drain was requested, not that anything was sent.
        if (queue.pending().isEmpty()) return false
        startDrain()
        return true
    }

    private fun startDrain() {
        // This runs even when a drain is already active, so an awaitPage in progress re-reads
        // currentPage and can pick up the page just recorded.
        pageAwaiter.notifyChanged()
        tokenAwaiter?.increment()
        synchronized(lock) {
            if (draining) return
            draining = true
        }
        scope.launch {
            try {
                drain()
            } catch (e: Throwable) {
                synchronized(lock) { draining = false }
                throw e
            }
        }
    }

    private fun dispatch(
        event: PendingOptOutEvent,
        page: TrackingContext,
        deviceToken: String?,
    ): Boolean {
        val prompt = event.prompt
        // Dropping returns true, so such an event is removed and never retried.
        if (event.trigger.needsPrompt && prompt == null) return dropUnresolved(event)
        val sent =
            if (!page.isValid()) {
                false
            } else {
                try {
                    when (event.trigger) {
                        OptOutTriggerKind.INITIAL_STATE ->
                            sender.sendInitial(event.currentStatus, page, deviceToken)

                        OptOutTriggerKind.SYSTEM_SETTINGS ->
                            sender.sendSystemSettings(event.previousStatus, event.currentStatus, page, deviceToken)

                        OptOutTriggerKind.PROMPT_ALLOW,
                        OptOutTriggerKind.PROMPT_DENY,
                        ->
                            sender.sendPromptAnswered(
                                event.previousStatus,
                                event.currentStatus,
                                checkNotNull(prompt),
                                page,
                                deviceToken,
                            )

                        OptOutTriggerKind.PROMPT_DISMISSED ->
                            sender.sendPromptDismissed(event.currentStatus, checkNotNull(prompt), page, deviceToken)
                    }
                    true
                } catch (e: IllegalStateException) {
                    Logger.warn(e, "push-messaging: ET2 page destroyed mid-send, keeping the event")
                    false
                }
            }
        if (sent) queue.remove(event.id, event.currentStatus)
        return sent
    }

    /** Drops an event whose trigger needs a prompt but has none. */
    private fun dropUnresolved(event: PendingOptOutEvent): Boolean {
        Logger.debug("NotificationOptOutEventDispatcher: no resolved prompt for trigger=%s, dropping", event.trigger)
        queue.remove(event.id, null)
        return true
    }

    companion object {
        /**
         * Fixed pause between retries of the head event, with no backoff or attempt limit.
         */
        private const val RETRY_MILLIS = 1_000L
    }
}
