package unnamed

import com.datadog.android.log.Logger
import com.peltador.android.performancetracker.lib.PerformanceTracker
import com.peltador.android.performancetracker.lib.PerformanceTrackerListener
import javax.inject.Provider

/**
 * Reports through [performanceTracker] and logs each entry the tracker records (a trigger, or a
 * trace's start or end) to Datadog as an info log named after the event, with the event's
 * attributes, the entry's kind and id, the trace's duration in milliseconds once it ended, and
 * whether the app was in the foreground. The logger is asked for at the first entry.
 */
class DataDogPerformanceReporter(
    private val performanceTracker: PerformanceTracker,
    private val dataDogLogger: Provider<Logger>,
    private val foregroundState: ForegroundState,
) : PerformanceReporter {

    init {
        performanceTracker.observe(PerformanceTrackerListener { entry -> log(entry) })
    }

    override fun track(event: EventConvertible) = performanceTracker.track(event)

    private fun log(entry: PerformanceTracker.Entry) {
        val attributes = mutableMapOf<String, Any?>()
        entry.info?.let { attributes.putAll(it) }
        attributes["kind"] = entry.kind.name
        attributes["uuid"] = entry.uuid.toString()
        entry.totalTime?.let { attributes["duration"] = it.inWholeMilliseconds }
        attributes["foreground"] = foregroundState.isForeground()
        dataDogLogger.get().i(entry.type, null, attributes)
    }
}
