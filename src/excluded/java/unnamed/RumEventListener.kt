/*
 * Mirrors page-view events from the event tracker into Datadog RUM. Start and alternate-start
 * subjects open a RUM view keyed by the page view id and named from the event data; stop subjects
 * close the view with that same id; every other event is ignored.
 */
package unnamed

import com.datadog.android.rum.GlobalRumMonitor

class RumEventListener : EventTracker2.TrackerListener {

    override fun onEvent(trackerEvent: EventTracker2.TrackerEvent) {
        if (trackerEvent is EventTracker2.TrackerEvent.PageViewEvent) {
            val event = trackerEvent.event

            when (event.subject) {
                Et2Event.ViewStart().subject,
                Et2Event.AlternateViewStart().subject -> {
                    GlobalRumMonitor.get().startView(event.pageviewId, buildViewName(event.data))
                }
                Et2Event.ViewStop().subject -> {
                    GlobalRumMonitor.get().stopView(event.pageviewId)
                }
                else -> {}
            }
        }
    }

    fun buildViewName(map: Map<*, *>): String {
        val nativeApp = map["native_app"] as? Map<*, *>
        val asset = nativeApp?.get("asset") as? Map<*, *>
        // Example: section "home" gives "Home View"; a missing map at any level, or a section that
        // isn't a String, gives the fallback name.
        val section = asset?.get("section") as? String ?: return "SectionlessEvent View"
        val capitalizedSection = section.replaceFirstChar { char -> char.uppercase() }
        return "$capitalizedSection View"
    }
}
