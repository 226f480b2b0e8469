package unnamed

import com.datadog.android.rum.GlobalRumMonitor

/**
 * Opens a Datadog RUM view for each page view the event tracker reports, keyed by its pageviewId
 * and named after the page's section ("home" gives "Home View"; a page without a section gives
 * "SectionlessEvent View"), as the older tracker's RumEventListener names its views. Starting a view
 * ends the one before it; other events are ignored.
 */
class RumPageViewListener : Registry.TrackerListener {

    override fun onEvent(event: Registry.TrackerEvent) {
        if (event is Registry.TrackerEvent.PageViewEvent) {
            GlobalRumMonitor.get().startView(event.event.pageviewId, buildViewName(event.payload().section()))
        }
    }

    fun buildViewName(section: String?): String {
        if (section == null) return "SectionlessEvent View"
        return "${section.replaceFirstChar { it.uppercase() }} View"
    }
}
