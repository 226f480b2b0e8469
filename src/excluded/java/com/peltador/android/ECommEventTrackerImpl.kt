/*
 * Bridges the ECommEventTracker interface to the analytics event tracker. Each view or leave call
 * wraps the fragment in a page context and sends a PageView or PageLeave page event.
 */
package com.peltador.android

import android.app.Application
import androidx.fragment.app.Fragment
import com.peltador.android.analytics.AnalyticsComponentLocator
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.PageContextWrapper
import com.peltador.android.analytics.eventtracker.PageEventType
import com.peltador.android.subauth.util.ECommEventTracker

class ECommEventTrackerImpl(private val application: Application) : ECommEventTracker {

    /**
     * The client is looked up from the application's analytics component only on first use, so
     * constructing this tracker does not touch the analytics setup.
     */
    private val eventTrackerClientLazy: Lazy<EventTrackerClient> = lazy {
        AnalyticsComponentLocator.from(application).eventTrackerClient()
    }

    private val eventTrackerClient: EventTrackerClient by eventTrackerClientLazy

    override fun trackFragmentView(fragment: Fragment, extraData: List<Pair<String, Any>>) {
        eventTrackerClient.pageEventSender(PageContextWrapper.from(fragment))
            .send(eventType = PageEventType.PageView)
    }

    override fun trackFragmentLeave(fragment: Fragment, extraData: List<Pair<String, Any>>) {
        eventTrackerClient.pageEventSender(PageContextWrapper.from(fragment))
            .send(eventType = PageEventType.PageLeave)
    }
}
