package unnamed

import com.peltador.android.performancetracker.lib.PerformanceTracker

/**
 * The app's performance trace sink (case 208): every trace goes to each sink of [sinks], and to [datadogSink] when that is a trace sink too. The token [startTrace] returns is the first sink's.
 */
class CombinedPerformanceTraceSink(
    private val sinks: Set<*>,
    private val datadogSink: DatadogTraceSink,
) : PerformanceTraceSink {
    private val all: List<PerformanceTraceSink>
        get() = (sinks + datadogSink).filterIsInstance<PerformanceTraceSink>()

    override fun startTrace(event: EventConvertible): PerformanceTracker.Token? =
        all.map { it.startTrace(event) }.firstOrNull { it != null }

    override fun stopTrace(event: EventConvertible) = all.forEach { it.stopTrace(event) }

    override fun setScreenName(screenName: String) = all.forEach { it.setScreenName(screenName) }

    override fun completeTrace(token: PerformanceTracker.Token, attributes: Map<*, *>) =
        all.forEach { it.completeTrace(token, attributes) }
}
