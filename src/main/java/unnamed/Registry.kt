package unnamed

import com.peltador.android.eventtracker.EventTracker

/**
 * What the event tracker tells its listeners: each tracked event, as a [TrackerEvent]; page views
 * (the page and soft page events) come as [TrackerEvent.PageViewEvent].
 */
object Registry {

    fun interface TrackerListener {
        fun onEvent(event: TrackerEvent)
    }

    sealed class TrackerEvent(val event: EventTracker.TrackedEvent) {

        class PageViewEvent(event: EventTracker.TrackedEvent) : TrackerEvent(event) {
            fun payload(): EventData = EventData(event)

            fun eventData(): EventData = payload()
        }

        class OtherEvent(event: EventTracker.TrackedEvent) : TrackerEvent(event)

        companion object {
            /** A page or soft page event is a [PageViewEvent]; any other is an [OtherEvent]. */
            fun of(event: EventTracker.TrackedEvent): TrackerEvent =
                if (EventData(event).type() in PAGE_VIEW_TYPES) PageViewEvent(event) else OtherEvent(event)
        }
    }

    /**
     * A page view's data as listeners read it: its type in the event gate's spelling ("page",
     * "page_soft", from the subjects page and pageSoft), and the page's name and section.
     */
    class EventData(private val event: EventTracker.TrackedEvent) {
        fun type(): String = event.subject.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase()

        fun eventType(): String = type()

        fun pageName(): String? = page()?.get("name") as? String

        fun section(): String? = page()?.get("section") as? String

        private fun page(): Map<*, *>? = event.data["page"] as? Map<*, *>
    }

    private val PAGE_VIEW_TYPES = setOf("page", "page_soft")
}
