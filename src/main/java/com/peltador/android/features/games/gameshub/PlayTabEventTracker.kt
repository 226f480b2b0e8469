/*
 * Sends a play-tab screen-view event through a page event sender that the client builds from a
 * page context wrapped around the given fragment. The wrapper and the sender are both built on the
 * first trackScreenView call and then reused.
 */
package com.peltador.android.features.games.gameshub

import androidx.fragment.app.Fragment
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.PageEventSender
import unnamed.PageType
import com.peltador.android.eventtracker.context.PageContextWrapper

class PlayTabEventTracker(
    private val eventTrackerClient: EventTrackerClient,
    private val fragment: Fragment,
) {
    /**
     * Lazy, so the fragment is only wrapped once an event is actually sent.
     */
    private val pageContextWrapper: PageContextWrapper by lazy {
        PageContextWrapper.forFragment(fragment)
    }

    private val pageEventSender: PageEventSender by lazy {
        eventTrackerClient.createPageEventSender(pageContextWrapper)
    }

    fun trackScreenView() {
        val pageType = PageType.PlayTab
        // Only the page type is given; every other argument keeps its default.
        pageEventSender.send(pageType = pageType)
    }
}
