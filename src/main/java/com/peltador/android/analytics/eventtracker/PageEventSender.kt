/*
 * Sends page-view analytics for one page context and ties them to that page's lifecycle.
 * sendPageEvents stores a builder for the event data and the soft flags; the first call only
 * registers this object as an observer, so onStart sends the page event and onStop a page exit,
 * while later calls send an exit and then a new page event at once. sendPageEvent picks a soft or
 * standard subject and clears the flags that chose it. resendPageSoftEvent and onStart depend on
 * sendPageEvents having stored the builder first.
 */
package com.peltador.android.analytics.eventtracker

import androidx.lifecycle.DefaultLifecycleObserver
import com.peltador.android.logging.NYTLogger
import unnamed.EventContext
import unnamed.EventData
import unnamed.EventSubject
import unnamed.EventTrackerUserGenerator
import unnamed.FastlyHeaders
import unnamed.PageEventData
import androidx.lifecycle.LifecycleOwner
import unnamed.ReferringSourceEvent
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.analytics.eventtracker.tracking.TrackingMode
import unnamed.PageType

class PageEventSender(
    private val pageContextWrapper: PageContextWrapper,
    private val appLifecycle: AppLifecycleObserver,
    private val eventTrackerUserGenerator: EventTrackerUserGenerator
) : DefaultLifecycleObserver {
    /**
     * Replaced on every sendPageEvents call; each invocation builds fresh data with a newly
     * generated user.
     */
    private lateinit var lastEventDataCreator: () -> Map<String, Any>
    private var isRegistered = false
    private var isSoftEvent = false
    private var isSoftNavigation = false

    private fun sendPageExit() {
        NYTLogger.debug("---- Reporting PageExit for ${pageContextWrapper.pageName()} ----")
        pageContextWrapper.sendEvent(EventSubject.PageExit(), null)
    }

    private fun sendPageEvent(isSoftEvent: Boolean) {
        val eventSubject = when {
            // && binds tighter than ||, so the app's soft flag counts only when this is not a soft
            // navigation, while either isSoftEvent flag forces a soft event on its own.
            appLifecycle.shouldReportSoftEvent() && !isSoftNavigation ||
                    isSoftEvent || this.isSoftEvent ->
                EventSubject.PageSoft().also {
                    NYTLogger.debug("\n\n\n\nReporting PageSoft event for ${pageContextWrapper.pageName()} ->\n\n\n")
                    // A stored soft flag ends tracking here, sending an exit and unregistering, so
                    // later lifecycle starts send nothing.
                    if (this.isSoftEvent) {
                        finishPageTracking()
                    }
                }
            else -> EventSubject.Page().also {
                NYTLogger.debug("\n\n\n\nReporting Page event for ${pageContextWrapper.pageName()} ->\n\n\n")
            }
        }
        val pageEventData = lastEventDataCreator()
        // Cleared after each send so the next page event is standard unless a flag asks again;
        // this.isSoftEvent is not cleared.
        appLifecycle.setShouldReportSoftEvent(false)
        isSoftNavigation = false
        pageContextWrapper.sendEvent(eventSubject, data = pageEventData)

    }

    fun resendPageSoftEvent() {
        when {
            // Guards the lateinit read, which would throw before sendPageEvents has run.
            this::lastEventDataCreator.isInitialized -> {
                sendPageExit()
                val pageEventData = lastEventDataCreator()
                pageContextWrapper.sendEvent(EventSubject.PageSoft(), data = pageEventData)
            }
            else -> NYTLogger.logException(Exception("resendPageSoftEvent invoked before sendPageEvents"))
        }

    }

    /**
     * Sends this page's page view with [referringSource]; [TrackingMode.Soft] sends it as a soft
     * page event.
     */
    fun sendPageView(referringSource: ReferringSourceEvent? = null, trackingMode: TrackingMode = TrackingMode.Standard) =
        sendPageEvents(referringSource = referringSource, isSoftEvent = trackingMode == TrackingMode.Soft)

    /** Sends this page's page view, its [pageType] going with the event data as page_type. */
    fun send(pageType: PageType) =
        sendPageEvents(extraData = { EventData("page_type" to pageType.value) })

    fun sendPageEvents(
        url: String? = null,
        uri: String? = null,
        referringSource: ReferringSourceEvent? = null,
        asset: PageAsset? = null,
        forceSoftEvent: Boolean = false,
        isSoftEvent: Boolean = false,
        isSoftNavigation: Boolean = false,
        fastlyHeaders: FastlyHeaders? = null,
        extraData: (() -> EventData?) = { null }
    ) {
        // Captured by the lambda: the first build uses referringSource, and every later build
        // (such as a resend) falls back to appLifecycle.referringSource().
        var isFirstTime = true
        lastEventDataCreator = {
            val eventTrackerUser = eventTrackerUserGenerator.generate()
            // the given referring source only applies to the first event built by this creator
            val source = (if (isFirstTime) referringSource else null) ?: appLifecycle.referringSource()
            val eventContext = EventContext(eventTrackerUser, source, asset)
            PageEventData(url, uri, eventContext, fastlyHeaders).let {
                isFirstTime = false
                it.mergedWith(extraData())
            }
        }
        this.isSoftEvent = isSoftEvent
        this.isSoftNavigation = isSoftNavigation

        when {
            // On the first call no event is sent here and forceSoftEvent is ignored; the page
            // event waits for onStart.
            !isRegistered -> {
                pageContextWrapper.registerObserver(this)
                isRegistered = true
            }
            else -> {
                this.sendPageExit()
                this.sendPageEvent(forceSoftEvent)
            }
        }
    }

    /**
     * isRegistered stays true, so a later sendPageEvents sends immediately instead of registering
     * again.
     */
    fun finishPageTracking() {
        sendPageExit()
        pageContextWrapper.unregisterObserver(this)
    }

    /**
     * Each start of the page sends a page event built by the latest stored creator.
     */
    override fun onStart(owner: LifecycleOwner) {
        sendPageEvent(false)
    }

    override fun onStop(owner: LifecycleOwner) {
        sendPageExit()
    }
}
