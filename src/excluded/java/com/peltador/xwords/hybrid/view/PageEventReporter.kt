/*
 * Sends page analytics for a lifecycle owner by turning ON_RESUME and ON_PAUSE into tracked page
 * events. Each event launches a coroutine in the given scope. That coroutine takes one emission of
 * the hybrid user data, then builds the event payload from it plus the fixed section and the
 * optional referring source. The only mutable state is a flag that separates the first resume from
 * later ones.
 */
package com.peltador.xwords.hybrid.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.xwords.hybrid.GamesHybridManager
import com.peltador.xwords.hybrid.analytics.HybridGamesReferringSourceData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.LifecycleSource
import unnamed.Logger
import unnamed.PageEventDataFactory
import unnamed.PageEventParams
import unnamed.PageEventSubject

class PageEventReporter(
    private val pageContext: PageContext,
    private val section: String,
    private val coroutineScope: CoroutineScope,
    private val referringSourceData: HybridGamesReferringSourceData?
) : LifecycleEventObserver {
    /**
     * Set on the first ON_RESUME and never cleared, so each reporter sends FirstResume at most
     * once.
     */
    private var reported = false

    override fun onStateChanged(source: LifecycleSource, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                sendResumeEvent()
            }
            Lifecycle.Event.ON_PAUSE -> {
                sendPauseEvent()
            }
            else -> {
                // Every other lifecycle event is only logged, not tracked.
                Logger.log("Unhandled: onStateChanged: $event")
            }
        }
    }

    private fun sendPauseEvent() {
        sendPageEvent(PageEventSubject.Pause())
    }

    // The first resume is reported differently from any later one.
    private fun sendResumeEvent() {
        val pageShown = if (reported) {
            PageEventSubject.Resume()
        } else {
            // The flag is set before the coroutine launches, so a resume that arrives while the
            // first event is still pending gets Resume.
            reported = true
            PageEventSubject.FirstResume()
        }
        sendPageEvent(pageShown)
    }

    private fun sendPageEvent(eventSubject: PageEventSubject) {
        // If the scope is cancelled before the user data emits, this event is never tracked.
        coroutineScope.launch {
            // first() suspends until the flow emits, then stops collecting, so each event carries
            // the user data from that moment.
            val userPresentData = GamesHybridManager.userDataFlow().first()
            EventTracker.track(
                pageContext,
                eventSubject,
                PageEventDataFactory.create(
                    PageEventParams(
                        section,
                        bucketNumber = userPresentData.bucketNumber,
                        cellVariant = userPresentData.cellVariant,
                        puzzleGroup = userPresentData.puzzleGroup,
                        nextPuzzleAvailable = userPresentData.nextPuzzleAvailable?.joinToString()
                            ?: "",
                        nextPuzzleExpiredState = userPresentData.nextPuzzleExpiredState,
                        referringSource = referringSourceData
                    )
                )
            )
        }
    }
}
