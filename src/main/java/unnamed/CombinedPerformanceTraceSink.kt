package unnamed

import com.peltador.android.performancetracker.lib.PerformanceTracker

/**
 * The app's performance trace sink (case 208): every trace goes to each sink of [sinks], and to
 * [datadogSink] when that is a trace sink too. A trace's token is the first such sink's; when no sink
 * gives one, the sink's own [PerformanceTracker] begins the trace, so its callers always get a token
 * to complete, and that tracker ends it.
 */
class CombinedPerformanceTraceSink(
    private val sinks: Set<*>,
    private val datadogSink: DatadogTraceSink,
) : PerformanceTraceSink {
    private val tracker = PerformanceTracker()

    private val all: List<PerformanceTraceSink>
        get() = (sinks + datadogSink).filterIsInstance<PerformanceTraceSink>()

    override fun startTrace(event: EventConvertible): PerformanceTracker.Token =
        all.map { it.startTrace(event) }.firstOrNull { it != null } ?: tracker.begin(event)

    override fun stopTrace(event: EventConvertible) = all.forEach { it.stopTrace(event) }

    override fun setScreenName(screenName: String) = all.forEach { it.setScreenName(screenName) }

    @Suppress("UNCHECKED_CAST")
    override fun completeTrace(token: PerformanceTracker.Token, attributes: Map<*, *>?) {
        all.forEach { it.completeTrace(token, attributes) }
        tracker.end(token, attributes as Map<String, Any?>?)
    }
}
