package com.peltador.android.purr_ui.gdpr.settings

import androidx.fragment.app.Fragment
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.PageAsset
import com.peltador.android.eventtracker.context.PageContextWrapper
import unnamed.EventData as EventDetails
import unnamed.EventSubject.Interaction as InteractionEvent
import unnamed.ReferringSourceEvent as ReferringSource

/**
 * The tracker settings page's events: its page view each time it shows, and the reader's opt-in
 * or opt-out once the choice has been stored (the confirmation the screen gives).
 */
class EventSender(
    private val fragment: Fragment,
    private val eventTrackerClient: EventTrackerClient,
) {
    private val pageContextWrapper: PageContextWrapper by lazy { PageContextWrapper.create(fragment) }

    private val pageEventSender by lazy { eventTrackerClient.createPageEventSender(pageContextWrapper) }

    /** Sends the page view, with the referring source the fragment's arguments name, if any. */
    fun resume() {
        val source = fragment.arguments?.getString(ARTICLE_REFERRING_SOURCE)?.let { ReferringSource(it) }
        pageEventSender.sendPageEvents(referringSource = source, asset = PageAsset.TrackerSettings)
    }

    /** The reader opted in to the trackers: [title] is the screen's, [label] the chosen option's. */
    fun showOptInDialog(title: String, label: String) = sendChoice("tracker opt-in", title, label)

    /** The reader opted out of the trackers. */
    fun showOptOutDialog(title: String, label: String) = sendChoice("tracker opt-out", title, label)

    private fun sendChoice(module: String, title: String, label: String) {
        eventTrackerClient.sendEvent(pageContextWrapper, InteractionEvent(), EventDetails(module, label, title))
    }

    companion object {
        /** The fragment argument that names the page the reader came from. */
        const val ARTICLE_REFERRING_SOURCE = "ARTICLE_REFERRING_SOURCE"
    }
}
