package com.peltador.android.internal.pushmessaging.interactions.internal.topic

import com.peltador.android.internal.pushmessaging.interactions.api.NotificationAuthStatus
import com.peltador.android.internal.pushmessaging.interactions.api.PushTopicTrigger
import com.peltador.android.internal.pushmessaging.interactions.internal.et2.DeviceTokenAwaiter
import com.peltador.android.internal.pushmessaging.interactions.internal.et2.SendablePageAwaiter
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import sh.avo.AvoTypes.PreferenceTrigger
import unnamed.Logger
import unnamed.NotificationAuthStore
import unnamed.PendingTopicStore
import unnamed.PendingTopicToggle
import unnamed.PushTopic
import unnamed.TopicSender
import unnamed.TrackingContext
import unnamed.TrackingValidator

/**
 * Records every push topic toggle in [footerTextStyle] first, then delivers the queued
 * toggles in order on one lane (the `authConfigFlow` `consumeEach`), which afterwards
 * reconciles the stored authorization status of each known channel.
 */
internal class TopicChannelTracker(
    private val repository: NotificationAuthStore,
    private val footerTextStyle: PendingTopicStore,
    private val purchaseState: TopicSender,
    private val uiEvents: (String) -> PushTopic?,
    private val variantName: DeviceTokenAwaiter,
    private val configId: SendablePageAwaiter,
    private val installed: () -> Boolean,
    featureEnabled: CoroutineScope,
) {

    // Row id -> tracking context supplied with the toggle; held in memory only.
    private val userAuthState = ConcurrentHashMap<String, TrackingContext>()

    // Conflated wake-up signal for the drain lane.
    private val authConfigFlow = Channel<Unit>(Channel.CONFLATED)

    init {
        featureEnabled.launch {
            authConfigFlow.consumeEach {
                // When installed() is false the wake-up is consumed with no work; queued rows stay
                // stored until a later signal.
                if (installed()) {
                    // Each step catches its own failure, so a failing send step still lets
                    // reconcile run.
                    logFailure("sending queued toggles") { sendPendingToggles() }
                    logFailure("reconcile") { reconcile() }
                }
            }
        }
    }

    /** Persists the toggle, then wakes the drain to deliver it. */
    fun recordToggle(
        topic: PushTopic,
        subscribed: Boolean,
        trigger: PushTopicTrigger,
        triggerDetail: String?,
        trackingContext: TrackingContext?,
    ) {
        val toggle =
            PendingTopicToggle(
                id = UUID.randomUUID().toString(),
                topic = topic,
                subscribed = subscribed,
                trigger = trigger,
                triggerDetail = triggerDetail,
                osStateAtToggle =
                    topic.channelId?.let { repository.statusOf(it) }
                        ?: NotificationAuthStatus.NOT_REQUESTED,
                osState = null,
            )
        // The row is stored before the wake-up is sent so the drain can find it.
        footerTextStyle.add(toggle)
        // Held in memory only.
        trackingContext?.let { userAuthState[toggle.id] = it }
        variantName.increment()
        configId.notifyChanged()
        // trySend never suspends; with a conflated channel, repeated signals collapse into one
        // pending wake-up.
        authConfigFlow.trySend(Unit)
    }

    /** Wakes the drain. */
    fun scheduleSync() {
        variantName.increment()
        configId.notifyChanged()
        authConfigFlow.trySend(Unit)
    }

    // Sends every queued toggle, in order. Called from the same `consumeEach` lane as
    // [reconcile], so no send step ever runs concurrently with a reconciliation step.
    private suspend fun sendPendingToggles() {
        while (true) {
            // The queue is re-read after every removal, so toggles recorded during the drain are
            // sent in this pass even though their wake-ups were conflated.
            val toggle = footerTextStyle.pending().firstOrNull() ?: return
            val channelId = toggle.topic.channelId
            val osState =
                toggle.osState
                    ?: channelId?.let { resolveStatus(it, awaitChannelSettled(it, toggle.subscribed)) }
                    ?: NotificationAuthStatus.NOT_REQUESTED
            // Stores the resolved status on the row so a later pass reuses it.
            if (toggle.osState == null) {
                // Saved before sending so a retry or a later pass reuses this status rather than
                // polling the OS again.
                footerTextStyle.saveOsState(toggle.id, osState)
            }
            val previousStatus =
                channelId?.let { footerTextStyle.statusOf(it) }
                    ?: if (toggle.subscribed) NotificationAuthStatus.NOT_REQUESTED
                    else toggle.osStateAtToggle
            val draft =
                TopicSend(
                    toggle.topic,
                    toPreferenceTrigger(toggle.trigger),
                    toggle.triggerDetail,
                    toggle.subscribed,
                    !toggle.subscribed,
                    osState,
                    previousStatus,
                )
            val activeConfig = userAuthState[toggle.id]
            deliver(draft, activeConfig)
            // Removal waits until the send finishes, so a failed send never loses the row.
            footerTextStyle.remove(toggle.id)
            userAuthState.remove(toggle.id)
        }
    }

    // Delivers a status change for every known channel whose stored status differs from
    // the current one, and stores the new status once it has been sent.
    private suspend fun reconcile() {
        val channels =
            repository
                .topicIds()
                .mapNotNull { channelId -> uiEvents(channelId)?.let { channelId to it.copy(channelId = channelId) } }
        // Keeps only the stored entries whose topic still resolves.
        footerTextStyle.onFilter { tag -> uiEvents(tag) != null }
        channels
            .mapNotNull { (channelId, topic) ->
                val current = repository.statusOf(channelId)
                // No stored status sends an enqueue, an equal status sends nothing, and a
                // different one sends a transition.
                when (val saved = footerTextStyle.statusOf(channelId)) {
                    null -> TopicSend.enqueue(topic, current)
                    current -> null
                    else -> TopicSend.transition(topic, saved, current)
                }?.let { channelId to it }
            }
            .forEach { (channelId, draft) ->
                val observationStore = footerTextStyle
                // When isActive is true for the channel, the send is skipped and no status is
                // stored, so the same difference is found again on the next pass.
                if (deliver(draft, sync = { observationStore.isActive(channelId) })) {
                    footerTextStyle.saveStatus(channelId, draft.resultStatus())
                }
            }
    }

    /**
     * Sends [draft], retrying every [SEND_RETRY_INTERVAL_MILLIS] until it goes out.
     * Returns false when [sync] refuses the send, true once it has been sent.
     */
    private suspend fun deliver(
        draft: TopicSend,
        retained: TrackingContext? = null,
        sync: () -> Boolean = { false },
    ): Boolean {
        // Loops until the draft is sent or refused; an invalid tracking context, a page failure
        // mid-send or any other exception waits SEND_RETRY_INTERVAL_MILLIS and tries again, so
        // with the default sync this only returns true.
        while (true) {
            var refused = false
            val sent =
                try {
                    val variant = variantName.await()
                    val trackingContext = configId.awaitPage { retained }
                    if (TrackingValidator.isValid(trackingContext)) {
                        try {
                            if (sync()) {
                                refused = true
                            } else {
                                purchaseState.send(draft, variant, trackingContext)
                            }
                            true
                        } catch (e: IllegalStateException) {
                            Logger.error(e, "push-messaging: ET2 page destroyed mid-send, keeping the event")
                            false
                        }
                    } else {
                        false
                    }
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (e: Exception) {
                    Logger.error(
                        e,
                        "PushTopicPreferenceTracking: send failed for topic '%s', retrying",
                        draft.topic.tag
                    )
                    false
                }
            // Refusal is checked before sent, because the refused branch also yields true.
            if (refused) return false
            if (sent) return true
            delay(SEND_RETRY_INTERVAL_MILLIS)
        }
    }

    // Falls back to the stored status while the OS status is still undetermined.
    private fun resolveStatus(
        channelId: String,
        status: NotificationAuthStatus,
    ): NotificationAuthStatus =
        if (status != NotificationAuthStatus.NOT_REQUESTED) status
        else footerTextStyle.statusOf(channelId) ?: status

    // Polls the OS status until its determined state matches the toggle direction,
    // giving up after two seconds.
    private suspend fun awaitChannelSettled(channelId: String, subscribed: Boolean): NotificationAuthStatus {
        var waited = 0L
        while (true) {
            val status = repository.statusOf(channelId)
            val determined = status != NotificationAuthStatus.NOT_REQUESTED
            // A subscribe waits for a determined status and an unsubscribe for NOT_REQUESTED. At
            // 100 ms per poll, the limit is reached after 20 polls (2,000 ms), so there are at
            // most 21 reads.
            if (determined == subscribed || waited >= SEND_RETRY_INTERVAL_MILLIS * 2
            ) {
                return status
            }
            delay(100)
            waited += 100
        }
    }

    private suspend fun logFailure(operation: String, block: suspend () -> Unit) {
        try {
            block()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (e: Exception) {
            Logger.error(e, "PushTopicPreferenceTracking: %s failed", operation)
        }
    }

    /**
     * The when is exhaustive, so a new PushTopicTrigger value fails to compile until it is mapped
     * here.
     */
    private fun toPreferenceTrigger(trigger: PushTopicTrigger): PreferenceTrigger =
        when (trigger) {
            PushTopicTrigger.USER_INITIATED -> PreferenceTrigger.USER_INITIATED
            PushTopicTrigger.USER_RESPONSE -> PreferenceTrigger.USER_RESPONSE
            PushTopicTrigger.ONBOARDING -> PreferenceTrigger.ONBOARDING
        }

    companion object {
        private const val SEND_RETRY_INTERVAL_MILLIS: Long = 1_000
    }
}
