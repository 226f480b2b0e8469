/*
 * Turns component lifecycle events into analytics calls. A feed load sends a page event. A tap
 * sends its own event and marks the page to be sent again on the next populate. A view
 * intersection is sent once per event id. While a page event is in flight, sendingState is true
 * and intersection events wait in pendingEvents; a collector started in init drains them when the
 * flag returns to false.
 */
package com.peltador.android.programmedfeed.ui.renderer

import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.api.config.model.panelUri
import com.peltador.android.programmedfeed.common.ComponentTrackableEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import type.ComponentViewLifecycle
import unnamed.AnalyticsHandler
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope as AnalyticsSender
import unnamed.analyticsEvent
import unnamed.createPageEvent
import unnamed.eventParams
import unnamed.launchPage
import unnamed.send

class AnalyticsEventHandler(
    private val analyticsSender: AnalyticsSender,
    private val dispatcher: CoroutineDispatcher
) : AnalyticsHandler {
    private val scope = CoroutineScope(dispatcher)
    /**
     * Ids of intersection events already sent, so each one is reported once until the set is
     * cleared.
     */
    private val sentEvents = HashSet<String>()
    private val sendingState = MutableStateFlow(false)
    private val pendingEvents = mutableListOf<ComponentTrackableEvent>()
    /**
     * The last event passed to sendPage, reused when a deferred page is sent from onViewPopulated.
     */
    private var pageEvent: ComponentTrackableEvent? = null
    private var currentPanel: UserPanel? = null
    private var panelIndex: Int? = null
    private var pagePending: Boolean = false

    init {
        // Events queued while a page event is being sent go out once sending is done.
        scope.launch {
            sendingState.collect { sending ->
                if (!sending) {
                    drainQueue()
                }
            }
        }
    }

    override fun onViewPopulated() {
        // A tap set pagePending, so the stored page event is sent again with the current panel and
        // the index from the last page send.
        if (pagePending) {
            pagePending = false
            pageEvent?.let {
                sendPage(it, currentPanel, panelIndex)
            }
        } else {
            sentEvents.clear()
        }
    }

    override fun onViewChanged(panel: UserPanel?) {
        // Panels compare with equals, so staying on the same panel keeps its sent ids and its
        // intersections are not reported twice.
        if (currentPanel != panel) {
            sentEvents.clear()
        }

        currentPanel = panel
    }

    override fun onEvent(
        event: ComponentTrackableEvent,
        panel: UserPanel?,
        index: Int?
    ) {
        when (event.moment) {
            ComponentViewLifecycle.FEED_LOAD -> {
                sendPage(event, panel, index)
            }
            ComponentViewLifecycle.MEDIA -> {
                //no op
            }
            ComponentViewLifecycle.TAP -> {
                deferPage(event)
            }
            ComponentViewLifecycle.VIEW_INTERSECTION -> {
                sendOrQueueEvent(event)
            }
            ComponentViewLifecycle.UNKNOWN__,
            null -> {
                //no op
            }
        }
    }

    private tailrec fun drainQueue() {
        if (pendingEvents.isEmpty()) {
            return
        }

        // Takes the oldest event first, so queued events go out in the order they arrived.
        sendOrQueueEvent(pendingEvents.removeAt(0))
        drainQueue()
    }

    private fun sendOrQueueEvent(event: ComponentTrackableEvent) {
        if (sendingState.value) {
            pendingEvents.add(event)
            return
        }

        // The id is recorded only when analyticsEvent returns an event, so an event that maps to
        // null can be tried again later.
        if (!sentEvents.contains(event.id)) {
            analyticsEvent(event)?.let { analyticsEvent ->
                val params = eventParams(event)
                analyticsSender.send(
                    event = analyticsEvent,
                    eventAction = { params }
                )
                sentEvents.add(event.id)
            }
        }
    }

    private fun sendPage(
        event: ComponentTrackableEvent,
        panel: UserPanel?,
        panelIndex: Int?
    ) {
        // A page event that arrives while another is sending is dropped, not queued.
        if (sendingState.value) {
            return
        }

        sendingState.value = true
        // Clearing the set here lets every intersection on the new page be reported again.
        sentEvents.clear()

        pageEvent = event
        this.panelIndex = panelIndex

        scope.launch {
            try {
                // With a null panel nothing is sent, but the finally block still resets the flag.
                panel?.let {
                    val params = eventParams(event)

                    val analyticsEvent = createPageEvent(
                        it.analytics,
                        panelIndex,
                        it.analytics.panelSource,
                        it.panelUri()
                    )

                    val callback = { params }

                    analyticsSender.launchPage(
                        event = analyticsEvent,
                        eventAction = callback,
                        scope = this
                    )
                }
            } catch (e: Exception) {
                // A page event that fails to send is dropped.
            } finally {
                // Runs after success, failure or a null panel; setting the flag to false wakes the
                // collector in init, which then drains the queued events.
                sendingState.value = false
            }
        }
    }

    private fun deferPage(event: ComponentTrackableEvent) {
        analyticsEvent(event)?.let { analyticsEvent ->
            val params = eventParams(event)
            pagePending = true
            sentEvents.clear()

            analyticsSender.send(
                event = analyticsEvent,
                eventAction = { params }
            )
        }
    }
}
