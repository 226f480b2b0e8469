/*
 * Records Play tab performance through the base tracker: a load event on opening, and per-section
 * time-to-interactive traces that beginSection starts and endSection ends by name.
 */
package unnamed

import com.peltador.android.performancetracker.lib.PerformanceTracker
import com.peltador.android.performancetrackerclientphoenix.event.base.AppEvent
import com.peltador.android.performancetrackerclientphoenix.event.base.BasePerformanceTracker
import kotlinx.coroutines.CoroutineScope

class PlayTabPerformanceTracker(clientTracker: PerformanceTraceSink, eventReporter: EventPropertiesCollector, applicationScope: CoroutineScope) : BasePerformanceTracker(clientTracker, eventReporter, applicationScope) {

    fun onPlayTabOpened() {
        trackEvent(AppEvent.PlayTab.Load)
        trackScreen("Opened Play Tab Screen")
    }

    fun beginSection(section: String) {
        val tracker = start(AppEvent.PlayTab.TimeToInteractive(section))
        tracker?.let {
            openSectionTrackers[section] = it
        }
        trackScreen("Open Section: $section")
    }

    fun endSection(section: String) {
        val tracker = openSectionTrackers[section]
        tracker?.let {
            end(it)
            openSectionTrackers.remove(section)
        }
    }

    companion object {
        /**
         * Held in the companion, so all instances share the map; a repeated beginSection for one
         * name replaces the earlier token, and a null start stores nothing, so the matching
         * endSection does nothing.
         */
        var openSectionTrackers = mutableMapOf<String, PerformanceTracker.Token>()
    }
}
