/*
 * Sends analytics for the free-month top-of-nav banner: subscribe taps and impressions both go
 * through buildEventPayload, which picks the urgent or default event type. Impressions are first
 * cleared by TopOfNavImpressionDeduper, and page names are exposed from the tracker's
 * pageNameFlow.
 */
package com.peltador.android.features.abovenavbanner.freemonth

import com.peltador.android.features.abovenavbanner.TopOfNavImpressionDeduper
import kotlinx.coroutines.flow.Flow
import unnamed.Et2Event
import unnamed.DockEventBuilder
import unnamed.InteractionDetails
import unnamed.PageTrackerScope
import unnamed.PageNameTracker
import unnamed.trackEvent

class FreeMonthTopOfNavEventSender(
    private val eventTracker: PageTrackerScope,
    pageNameTracker: PageNameTracker
) {
    /**
     * The same flow as pageNames, exposed with an erased element type.
     */
    val impressionFlow: Flow<*> = pageNameTracker.pageNameFlow
    private val pageNames: Flow<String> = pageNameTracker.pageNameFlow
    private val impressionDeduper = TopOfNavImpressionDeduper(eventTracker)

    /**
     * For example, isUrgent true with CTA_SUBSCRIBE gives event type "free-month-countdown-urgent"
     * and label "subscribe", always with content type "messaging-top-of-nav".
     */
    private fun buildEventPayload(
        isUrgent: Boolean,
        eventLabel: String
    ) = DockEventBuilder(
        customEventType = if (isUrgent) FREE_MONTH_COUNTDOWN_URGENT else FREE_MONTH_COUNTDOWN_DEFAULT,
        eventLabel = eventLabel,
        contentType = TYPE_MESSAGING_TOP_OF_NAV
    )

    fun trackSubscribeTap(
        isUrgent: Boolean,
        daysLeft: String
    ) {
        // daysLeft becomes the interaction label and the type is fixed to "tap"; no dedupe applies
        // to taps.
        eventTracker.trackEvent(
            Et2Event.DockSubscribe(),
            buildEventPayload(isUrgent, CTA_SUBSCRIBE),
            InteractionDetails(interactionLabel = daysLeft, interactionType = "tap")
        )
    }

    @Suppress("unused")
    suspend fun sendImpression(
        isUrgent: Boolean,
        daysLeft: String,
        currentPageName: String
    ) {
        // The event is sent only when the deduper's claim on this days-left, page and urgency
        // triple returns true; urgency is passed as its string form.
        if (!impressionDeduper.claim(daysLeft, currentPageName, isUrgent.toString())) return
        eventTracker.trackEvent(
            Et2Event.Impression(),
            buildEventPayload(isUrgent, DAYS_UNTIL_FREEBIE_END),
            InteractionDetails(interactionLabel = daysLeft)
        )
    }

    /** The names of the pages viewed, as the tracker sees them: each is a chance of an impression. */
    fun pageViews(): Flow<String> = pageNames

    companion object {
        const val FREE_MONTH_COUNTDOWN_DEFAULT = "free-month-countdown-default"
        const val FREE_MONTH_COUNTDOWN_URGENT = "free-month-countdown-urgent"
        const val DAYS_UNTIL_FREEBIE_END = "free-month"
        const val CTA_SUBSCRIBE = "subscribe"
        const val TYPE_MESSAGING_TOP_OF_NAV = "messaging-top-of-nav"
    }
}
