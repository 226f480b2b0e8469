package unnamed

import com.peltador.android.performancetracker.lib.PerformanceTracker
import com.peltador.android.performancetrackerclientphoenix.event.base.AppEvent
import com.peltador.android.performancetrackerclientphoenix.event.base.BasePerformanceTracker
import kotlinx.coroutines.CoroutineScope

/**
 * Times the load of the feed tab on screen: [resume] (the tab comes to the front) or [restart] (a
 * forced refresh) opens the load trace, [start] marks the tab's page as bound, and [stop] closes the
 * trace as loaded; [logError] reports a failed load and closes it as an error. One tab at a time.
 */
class FeedPerformanceTracker(
    performanceTracker: PerformanceTraceSink,
    eventMapper: EventPropertiesCollector,
    scope: CoroutineScope,
) : BasePerformanceTracker(performanceTracker, eventMapper, scope) {

    private var loadTrace: PerformanceTracker.Token? = null
    private var tab: String? = null

    /** Opens the tab's load trace unless one is already open for that tab. */
    @Synchronized
    fun resume(tabName: String) {
        if (loadTrace != null && tab == tabName) return
        open(tabName, "replaced")
    }

    /** Drops the open trace and measures the tab again from now. */
    @Synchronized
    fun restart(tabName: String) {
        open(tabName, "restarted")
    }

    /** The tab's page is bound; the open trace, if it is another tab's, is replaced by this one. */
    @Synchronized
    fun start(tabName: String) {
        if (loadTrace == null || tab != tabName) open(tabName, "replaced")
        trackEvent(AppEvent.Feed.PageBound(tabName))
    }

    /** Closes the open trace as loaded. */
    @Synchronized
    fun stop() {
        endLoad(mapOf("result" to "loaded"))
    }

    @Synchronized
    fun logError(tabName: String, error: Throwable, source: String) {
        trackEvent(AppEvent.Feed.LoadError(tabName, error, source))
        if (tab == tabName) endLoad(mapOf("result" to "error"))
    }

    private fun open(tabName: String, endedAs: String) {
        endLoad(mapOf("result" to endedAs))
        tab = tabName
        loadTrace = start(AppEvent.Feed.Load(tabName))
    }

    private fun endLoad(info: Map<String, Any>) {
        val token = loadTrace ?: return
        loadTrace = null
        end(token, info + ("tab" to (tab ?: "")))
    }
}
