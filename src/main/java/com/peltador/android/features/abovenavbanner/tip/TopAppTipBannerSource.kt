/*
 * Publishes at most one top-of-app tip banner and uses a stored clock record to decide when it
 * shows. Evaluation is triggered by message queue updates, by the process returning to the
 * foreground after its first start, and by a self-scheduled wake job. Every evaluation, dismissal
 * and logout reset runs under one mutex, so a clock read and its following write always belong to
 * the same decision. An evaluation picks a tip, resolves it against the stored record, records a
 * message cap if the decision asks for one, and then persists the record, publishes the banner and
 * schedules the next wake. When a dismissal's cap cannot be recorded, the campaign stays hidden
 * locally until a later cap succeeds.
 */
package com.peltador.android.features.abovenavbanner.tip

import androidx.lifecycle.DefaultLifecycleObserver

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.peltador.android.features.abovenavbanner.tip.clock.TipClockStore
import com.peltador.android.libs.messagingarchitecture.core.MessageQueueUpdater
import com.peltador.onsitemessaging.core.MobileUnit
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ActiveCampaign
import unnamed.BannerItem
import unnamed.BannerSource
import unnamed.CampaignSource
import dagger.Lazy
import unnamed.ClockSource
import androidx.lifecycle.LifecycleOwner
import unnamed.Logger
import unnamed.JourneysTopOfAppFlags
import unnamed.MessageSource
import unnamed.OmaDevSettings2
import unnamed.TabletChecker
import unnamed.Tip
import unnamed.TipClockCalculator
import unnamed.TipClockCandidate
import unnamed.TipClockDecision
import unnamed.TipListParser
import unnamed.TipMapper

class TopAppTipBannerSource(
    private val messageSource: MessageSource,
    private val messageQueueUpdater: MessageQueueUpdater,
    private val clockStore: TipClockStore,
    private val clock: ClockSource,
    private val campaignSource: Lazy<CampaignSource>,
    private val userState: OmaDevSettings2,
    private val context: Context,
    private val scope: CoroutineScope,
) : BannerSource, DefaultLifecycleObserver {

    /**
     * Only ever set to an empty list or a single campaign; bannerFlow hands out this same
     * read-only view.
     */
    private val stateFlow = MutableStateFlow<List<ActiveCampaign>>(emptyList())
    val state: StateFlow<List<ActiveCampaign>> = stateFlow.asStateFlow()
    override val bannerFlow: Flow<List<BannerItem>> get() = state

    /**
     * Only one pending wake exists at a time, because scheduleNextWake cancels the previous job
     * before launching a new one.
     */
    private var wakeJob: Job? = null
    /**
     * Serializes evaluate, onDismissed and resetClock so clock reads, cap recording and writes
     * never interleave.
     */
    private val evaluationMutex = Mutex()

    // Skips the first onStart after construction.
    private var skipNextStart = true

    // Campaigns whose cap could not be recorded on dismissal; they stay hidden until a cap is recorded.
    private val dismissedCampaigns = mutableSetOf<String>()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Each queue update runs a full evaluation on IO, and failures are logged inside
        // safeEvaluate so collection continues.
        messageQueueUpdater.updates()
            .onEach { withContext(Dispatchers.IO) { safeEvaluate() } }
            .launchIn(scope)

        // campaignSource is Lazy, so get() runs on an IO coroutine rather than during
        // construction.
        scope.launch(Dispatchers.IO) {
            campaignSource.get().dismissals()
                .filter { dismissedUrl -> stateFlow.value.any { it.id == dismissedUrl } }
                .onEach { withContext(Dispatchers.IO) { safeOnDismissed() } }
                .launchIn(scope)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        if (skipNextStart) {
            skipNextStart = false
            return
        }
        scope.launch(Dispatchers.IO) { safeEvaluate() }
    }

    fun onLogout() {
        scope.launch(Dispatchers.IO) { runCatchingCancellable { resetClock() } }
    }

    private fun Tip.toRecord() =
        TipClockCandidate(
            historyId = historyId,
            messageCapName = id,
            cadence = cadence,
            displayDuration = displayDuration
        )

    private suspend fun evaluate() {
        evaluationMutex.withLock {
            // When tips are disabled or the device is not a tablet, the banner is cleared and any
            // pending wake is cancelled, but the stored clock is left unchanged.
            if (!JourneysTopOfAppFlags.isJourneysTopOfAppTipsEnabled() ||
                !TabletChecker.isTablet(context)
            ) {
                stateFlow.value = emptyList()
                scheduleNextWake(null)
                return
            }
            val tip = fetchInitialTip()
            val stored = clockStore.read()
            // Resolves the current tip, or null when there is none, against the stored record at
            // the current time.
            val decision = TipClockCalculator.resolve(
                candidate = tip?.toRecord(),
                record = stored,
                now = clock.nowMillis(),
                unit = userState.getHourUnitMillisOverride()
            )
            // If a required cap cannot be recorded, the method returns before writing the clock or
            // scheduling a wake, so the next trigger reaches the same decision again.
            decision.capToRecord?.let { candidate ->
                if (recordCapWithRetry(candidate)) {
                    // Cap recorded: the campaign may be shown again.
                    decision.record?.historyId?.let { dismissedCampaigns.remove(it) }
                } else {
                    // Cap could not be recorded: hide the banner and leave the stored clock untouched.
                    stateFlow.value = emptyList()
                    return
                }
            }
            clockStore.write(decision.record)
            stateFlow.value = pickBanner(decision, tip)
            scheduleNextWake(decision.nextWakeAt)
        }
    }

    /**
     * For example, a visible decision for a tip whose historyId was added to dismissedCampaigns
     * after a failed dismissal cap still yields an empty list.
     */
    private fun pickBanner(
        decision: TipClockDecision,
        candidate: Tip?,
    ): List<ActiveCampaign> = if (decision.visible && candidate != null &&
        !dismissedCampaigns.contains(candidate.historyId)
    ) {
        listOf(TipMapper.toCampaign(candidate))
    } else {
        emptyList()
    }

    private suspend fun onDismissed() {
        evaluationMutex.withLock {
            // With no stored record there is nothing to expire, so the dismissal is ignored.
            val record = clockStore.read() ?: return
            val decision = TipClockCalculator.expire(record, clock.nowMillis())
            decision.capToRecord?.let { candidate ->
                if (!recordCapWithRetry(candidate)) {
                    // Cap could not be recorded: keep the stored clock and hide the campaign locally.
                    dismissedCampaigns.add(record.historyId)
                    stateFlow.value = emptyList()
                    return@withLock
                }
            }
            // No cap pending or cap recorded: persist the new clock state.
            dismissedCampaigns.remove(record.historyId)
            clockStore.write(decision.record)
            scheduleNextWake(decision.nextWakeAt)
            stateFlow.value = emptyList()
        }
    }

    /**
     * Three attempts with a starting backoff of 200 ms wait 200 ms and then 400 ms between
     * failures, with no wait after the last one. Cancellation is rethrown so the caller's
     * coroutine stops instead of retrying.
     */
    private suspend fun recordCapWithRetry(campaign: String): Boolean {
        val attempts = 3
        var backoffMillis = 200L
        // Retries with exponential backoff between attempts.
        repeat(attempts) { attempt ->
            try {
                messageSource.recordMessageCap(MobileUnit.MOBILE_NEWS_TOP_APP.rawName, campaign)
                return true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.logInfo(e, "OMA tips: recordMessageCap attempt ${attempt + 1} failed for campaign=$campaign")
                if (attempt < attempts - 1) {
                    delay(backoffMillis)
                    backoffMillis *= 2
                }
            }
        }
        Logger.logInfo(
            IllegalStateException("recordMessageCap exhausted retries"),
            "OMA tips: giving up recording cap for campaign=$campaign"
        )
        return false
    }

    /**
     * Clears the persisted clock, the local hidden set, the pending wake and the banner together
     * under the mutex.
     */
    private suspend fun resetClock() {
        evaluationMutex.withLock {
            clockStore.write(null)
            dismissedCampaigns.clear()
            scheduleNextWake(null)
            stateFlow.value = emptyList()
        }
    }

    /**
     * A non-null tip list override replaces the message queue entirely, and only its first parsed
     * tip is used.
     */
    private suspend fun fetchInitialTip(): Tip? {
        userState.getTipListOverride()?.let {
            return TipListParser.parseTips(it, MobileUnit.MOBILE_NEWS_TOP_APP.rawName).firstOrNull()
        }
        return resolveTopTipFromMessageQueue()
    }

    /**
     * Only the first queued message is parsed, and only the first tip from it is taken.
     */
    private suspend fun resolveTopTipFromMessageQueue(): Tip? =
        messageSource.fetchMessages(MobileUnit.MOBILE_NEWS_TOP_APP.rawName)
            .firstOrNull()
            ?.let { with(TipListParser) { it.parseTipList() }.firstOrNull() }

    /**
     * Cancellation is rethrown so cancelling the scope still stops the work. Any other exception
     * is logged and dropped, leaving the current state in place until the next trigger.
     */
    private suspend fun runCatchingCancellable(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.logInfo(e, "OMA tips: unhandled exception during evaluation, will retry on next trigger")
        }
    }

    private suspend fun safeEvaluate() = runCatchingCancellable { evaluate() }

    private suspend fun safeOnDismissed() = runCatchingCancellable { onDismissed() }

    private fun scheduleNextWake(nextWakeAt: Long?) {
        wakeJob?.cancel()
        if (nextWakeAt == null) return
        wakeJob = scope.launch(Dispatchers.IO) {
            // A wake time that has already passed gives a non-positive delay, so evaluation runs
            // at once.
            val delayMs = nextWakeAt - clock.nowMillis()
            if (delayMs > 0) delay(delayMs)
            if (isActive) safeEvaluate()
        }
    }

    private companion object
}
