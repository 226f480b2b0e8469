package unnamed

import com.datadog.android.trace.GlobalDatadogTracer
import com.datadog.android.trace.api.span.DatadogSpan
import com.peltador.statsig.StatsigNewsParameterStore

class TodayTabJourney(
    val journeyConfig: EventPropertiesCollector,
    val experimentSource: AbraTestProvider
) :
    DatadogTraceSpan(
        "TodayTabJourney",
        "TodayTabJourney",
        null,
        journeyConfig.collect()
    ) {
    val activeSpans = mutableMapOf<String, DatadogSpan>()

    override fun start(
        followsFromCurrent: Boolean,
        vararg properties: Pair<String, Any>,
    ) {
        // Experiment variants and the Statsig value are sent as extra span properties after the
        // caller's own.
        val abraTags = experimentSource.testVariants.toList().toTypedArray()
        val statsigExperiment = StatsigNewsParameterStore.contentLoadExperiment.value
        val statsigPair = Pair("statsig.content_load_experiment", statsigExperiment)
        super.start(
            followsFromCurrent,
            *properties,
            *abraTags,
            statsigPair,
        )
    }

    fun startSpan(spanName: String) {
        val childSpan =
            GlobalDatadogTracer.get()
                .buildSpan(resolveResourceName())
                .withParentSpan(currentSpan)
                .start()
        TraceSpanTags.applyName(childSpan, spanName)
        TraceSpanTags.applyProperties(
            childSpan,
            journeyConfig.collect()
        )
        // A repeated name overwrites the entry, leaving the earlier span unreachable from this
        // map.
        activeSpans[spanName] = childSpan
    }

    fun finishSpan(spanName: String) {
        // An unknown name does nothing; the entry is removed either way.
        activeSpans[spanName]?.finish()
        activeSpans.remove(spanName)
    }

    // The names the ribbon's screen calls.

    /**
     * Starts the journey's span; [active] makes it the tracer's active span (its scope captured),
     * as [start]'s first argument.
     */
    fun setActive(active: Boolean) = start(active)

    /** Adds [attribute] to the journey's span. */
    fun setAttribute(attribute: Pair<String, Any?>) = addAttributes(attribute)

    /** Ends the journey before it completes: its open child spans, then its own span. */
    fun cancel() {
        activeSpans.values.forEach { it.finish() }
        activeSpans.clear()
        stop()
    }

    companion object
}
