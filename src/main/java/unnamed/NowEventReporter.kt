package unnamed

import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.eventtracker.context.PageContextWrapper

/** Sends the Now screen's events on its page: the promo shown (its version and where the reader came from) and the end of the list reached. */
class NowEventReporter(
    private val eventTrackerClient: EventTrackerClient,
    private val pageContextWrapper: PageContextWrapper,
) {
    fun reportPromo(lastModified: String, referringSource: String) {
        eventTrackerClient.sendEventData(
            pageContextWrapper, EventSubject.Impression(),
            mapOf("module" to mapOf("name" to "now_promo", "last_modified" to lastModified), "referring_source" to referringSource)
        )
    }

    fun reportEndReached() {
        eventTrackerClient.sendEventData(
            pageContextWrapper, EventSubject.Interaction(),
            mapOf("module" to mapOf("name" to "now_promo", "element" to mapOf("name" to "end_reached")))
        )
    }
}
