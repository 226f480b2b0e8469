/*
 * Sends the home screen's analytics through the event tracker client and builds page context from
 * the given fragment on each call. A page view goes out as page events under the page asset's
 * category. A pull-to-refresh goes out as one interaction event whose trigger targets the refresh
 * asset.
 */
package com.peltador.android.features.home

import androidx.fragment.app.Fragment
import com.peltador.android.analytics.eventtracker.EventAction
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.PageAsset
import com.peltador.android.analytics.eventtracker.PageTriggerEvent
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.Event.EventParams

class HomeAnalytics(private val eventTrackerClient: EventTrackerClient) {

    fun trackPageView(fragment: Fragment) {
        val pageEventSender = eventTrackerClient.createPageEventSender(PageContextWrapper.create(fragment))
        pageEventSender.sendPageEvents(eventCategory = PageAsset.EventCategory)
    }

    /**
     * Context is rebuilt from the fragment here too, so no state is kept between calls.
     */
    fun trackPullToRefresh(fragment: Fragment) {
        eventTrackerClient.sendEvent(
            pageContextWrapper = PageContextWrapper.create(fragment),
            eventParams = EventParams(),
            interactionEventSender = EventAction("pull to refresh"),
            pageTriggerEvent = PageTriggerEvent(
                destinationAsset = PageAsset.Refresh.asset(),
                triggerEvent = "pull"
            )
        )
    }
}
