/*
 * Reports top-of-nav tip closes, taps and impressions through the page tracker scope. Every event
 * uses the same dock type and puts the page name in dock state. Close and tap both go out as
 * DockSubscribe with a tap gesture and the tip id as content id, and differ only in their action
 * details. Impressions go through a deduper built on the same sender before anything is sent.
 */
package com.peltador.android.features.abovenavbanner.tip

import com.peltador.android.features.abovenavbanner.TopOfNavImpressionDeduper
import unnamed.ActionDetails
import unnamed.Et2Event
import unnamed.DockEventBuilder
import unnamed.InteractionDetails
import unnamed.PageNameTracker
import unnamed.PageTrackerScope
import unnamed.sendEvent
import kotlinx.coroutines.flow.Flow

class TopAppTipEventSender(
    private val eventSender: PageTrackerScope,
    pageNameTracker: PageNameTracker,
) {
    /**
     * This is the same flow that pageViews returns.
     */
    val flow = pageNameTracker.pageNameFlow
    private val impressionDeduper = TopOfNavImpressionDeduper(eventSender)

    fun sendClose(pageName: String, tipId: String) {
        eventSender.sendEvent(
            Et2Event.DockSubscribe(),
            dockEventBuilder = DockEventBuilder(
                dockType = TIP_DOCK_TYPE,
                dockState = pageName,
                actionDetails = ActionDetails(
                    type = ACTION_TYPE_CLOSE,
                ),
            ),
            interactionDetails = InteractionDetails(
                contentId = tipId,
                gestureType = GESTURE_TAP,
            ),
        )
    }

    suspend fun sendImpression(pageName: String, tipId: String, key: String) {
        // Nothing is sent unless the deduper's claim on this tip id, key and page name returns
        // true.
        if (!impressionDeduper.claim(tipId, key, pageName)) return
        // Impressions are reported as Impression and carry no action or interaction details.
        eventSender.sendEvent(
            eventId = Et2Event.Impression(),
            dockEventBuilder = DockEventBuilder(
                dockType = TIP_DOCK_TYPE,
                dockState = pageName,
            ),
        )
    }

    /** The form the banner host calls, whose banner may have no id yet: without one, nothing is sent. */
    @JvmName("sendImpressionOfBanner")
    suspend fun sendImpression(tipId: String?, pageType: String, pageName: String) {
        if (tipId != null) sendImpression(tipId, pageType, pageName)
    }

    /** The names of the pages viewed, as the tracker sees them: each is a chance of an impression. */
    fun pageViews(): Flow<String> = flow

    /**
     * A null action is passed on as a null action type. The text goes into the action text and the
     * analytics label into the variant.
     */
    fun sendTap(pageName: String, tipId: String, action: String?, text: String, analyticsLabel: String) {
        val actionDetails = ActionDetails(
            text = text,
            type = action,
            variant = analyticsLabel,
        )

        eventSender.sendEvent(
            Et2Event.DockSubscribe(),
            dockEventBuilder = DockEventBuilder(
                dockType = TIP_DOCK_TYPE,
                dockState = pageName,
                actionDetails = actionDetails,
            ),
            interactionDetails = InteractionDetails(
                contentId = tipId,
                gestureType = GESTURE_TAP,
            ),
        )
    }

    private companion object {
        /**
         * Shared by all three event kinds, so callers can pick out tip events from other dock
         * events.
         */
        const val TIP_DOCK_TYPE = "topOfNav"
        const val GESTURE_TAP = "tap"
        const val ACTION_TYPE_CLOSE = "close"
    }
}
