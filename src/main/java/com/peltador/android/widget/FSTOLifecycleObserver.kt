/*
 * Decides whether to display the full-screen sale takeover dialog on an activity, and displays it.
 * bind collects a trigger flow while the activity is started, and each trigger runs maybeShow.
 * maybeShow asks resolveShow for a decision, loads copy from any chosen queue message into the
 * shared copy holder, then shows the dialog and records it. resolveShow checks the per-session
 * gate first, then beta, then the message queue if the migration gate is on, and otherwise the
 * offer controller.
 */
package com.peltador.android.widget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.api.config.model.FstoOmaCopyHolder
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverDialogFragment
import com.peltador.android.libs.messagingarchitecture.core.MessageQueueUpdater
import com.peltador.android.libs.messagingarchitecture.model.Message
import com.peltador.android.messaging.fsto.FSTOOfferController
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseActivity
import unnamed.BetaSettings
import unnamed.FstoOmaMigrationGate
import unnamed.MessageQueue
import unnamed.SessionTracker

class FSTOLifecycleObserver(
    private val fstoOfferController: FSTOOfferController,
    private val betaSettings: BetaSettings,
    private val fstoOmaMigrationGate: FstoOmaMigrationGate,
    private val messageQueue: MessageQueue,
    private val messageQueueUpdater: MessageQueueUpdater,
    private val fstoOmaCopyHolder: FstoOmaCopyHolder,
    private val sessionTracker: SessionTracker,
) {
    fun bind(
        activity: BaseActivity,
        currentTabRoute: Flow<String>,
    ) {
        activity.lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on
            // return, which builds a fresh combined trigger flow.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val showTriggers = showTriggers(currentTabRoute, messageQueueUpdater.queueRevision())
                // collectLatest cancels a maybeShow that is still suspended when a newer trigger
                // arrives.
                showTriggers.collectLatest {
                    maybeShow(activity)
                }
            }
        }
    }

    suspend fun maybeShow(activity: BaseActivity) {
        val fragmentManager = activity.supportFragmentManager
        // An attached dialog with this tag means one is already on screen, so repeated triggers
        // cannot stack a second one.
        if (fragmentManager.findFragmentByTag("FullScreenSaleTakeoverDialogFragment") != null) return

        val decision = resolveShow()
        if (!decision.show) return

        // A null message clears the holder, so copy from an earlier queue message does not carry
        // over to the beta or offer-controller paths.
        applyOmaCopy(decision.messageToReport)

        // Showing, recording the session and reporting run together even if collectLatest cancels
        // this coroutine, so a shown dialog is always recorded.
        withContext(NonCancellable) {
            FullScreenSaleTakeoverDialogFragment.show(fragmentManager)
            sessionTracker.recordShown()
            decision.messageToReport?.let { messageQueue.reportShown(it) }
        }
    }

    data class ShowDecision(
        val show: Boolean,
        // The queue message that was selected, when there is one; null on the beta and
        // offer-controller paths. It is reported as shown once the dialog is displayed.
        val messageToReport: Message?,
    )

    internal suspend fun resolveShow(): ShowDecision {
        // ── Global gate ─────────────────────────────────────────────────────────────────
        // At most one takeover per session.
        if (sessionTracker.hasShownInSession()) return ShowDecision(false, null)

        // ── Branch 1: Beta ──────────────────────────────────────────────────────────────
        // Beta override: always show.
        if (betaSettings.isEnabled) return ShowDecision(true, null)

        // ── Branch 2: Message queue ─────────────────────────────────────────────────────
        if (fstoOmaMigrationGate.isEnabled) {
            // A null message yields show = false.
            val message = messageQueue.getNextMessage("fullscreenTakeover")
            return ShowDecision(message != null, message)
        }

        // ── Branch 3: Offer controller ──────────────────────────────────────────────────
        return ShowDecision(fstoOfferController.shouldShow(), null)
    }

    internal fun applyOmaCopy(message: Message?) {
        if (message == null) {
            fstoOmaCopyHolder.clear()
            return
        }
        // If two entries share a name, associate keeps the last; missing names give null fields.
        val byName =
            message.staticContent
                ?.associate { it.name to it.value }
                .orEmpty()
        fstoOmaCopyHolder.set(
            headline = byName[CONTENT_HEADLINE],
            subheadline = byName[CONTENT_SUBHEADLINE],
            cta = byName[CONTENT_CTA],
            urgencyText = byName[CONTENT_URGENCY_TEXT],
        )
    }

    private companion object {
        const val CONTENT_CTA = "cta"
        const val CONTENT_HEADLINE = "headline"
        const val CONTENT_SUBHEADLINE = "subheadline"
        const val CONTENT_URGENCY_TEXT = "urgencyText"
    }

    internal fun showTriggers(
        currentTabRoute: Flow<String>,
        queueRevision: Flow<Int>,
    ): Flow<Unit> {
        // combine emits only after both flows have emitted once. distinctUntilChanged applies to
        // the route alone. For example, route "topStories" with revision 3 emits, and revision 4
        // emits again, but a repeated "topStories" alone does not.
        val tabOrQueue = currentTabRoute.distinctUntilChanged().combine(queueRevision) { tab, _ -> tab }

        // Only the two listed routes pass, and each is mapped to Unit as a bare trigger.
        return tabOrQueue
            .filter { it == "topStories" || it == "ribbon" }
            .map { }
    }
}
