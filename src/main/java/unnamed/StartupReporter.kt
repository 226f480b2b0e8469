package unnamed

import android.os.Process
import android.os.SystemClock
import com.peltador.android.performancetracker.lib.PerformanceTracker

/**
 * Reports how long the process took to reach the end of Application.onCreate, as one performance
 * event (the time from the process start, in milliseconds).
 */
class StartupReporter(private val performanceTracker: PerformanceTracker) {

    fun reportApplicationCreated() {
        val sinceProcessStart = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
        performanceTracker.track(eventConvertible(EVENT_NAME) { mapOf(PARAM_DURATION to sinceProcessStart) })
    }

    companion object {
        const val EVENT_NAME = "ApplicationCreated"
        const val PARAM_DURATION = "durationMs"
    }
}
