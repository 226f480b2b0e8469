package unnamed

import com.datadog.android.trace.GlobalDatadogTracer
import com.datadog.android.trace.api.span.DatadogSpan

/**
 * A user journey traced as one span named after it (as the Today tab's journey is), tagged with
 * the journey's properties and, when started, the experiment variants. Events the journey waits
 * for are child spans: marked when the wait begins, recorded when the event happens.
 */
class Journey(
    name: String,
    private val journeyConfig: EventPropertiesCollector,
    private val experimentSource: AbraTestProvider,
) : TraceSpan(name, name, null, journeyConfig.collect()) {

    private val eventSpans = mutableMapOf<String, DatadogSpan>()

    /** Started and not yet ended, cancelled or released. */
    val isActive: Boolean get() = currentSpan != null

    /**
     * Opens the journey's span; with [resumePrevious] a journey that is still open goes on as it
     * is.
     */
    fun start(resumePrevious: Boolean) {
        if (resumePrevious && isActive) return
        start(false, *experimentSource.testVariants.toList().toTypedArray())
    }

    /** Starts waiting for [eventName]: a child span of the journey under that name. */
    fun markEvent(eventName: String) {
        val span = GlobalDatadogTracer.get()
            .buildSpan(resolveResourceName())
            .withParentSpan(currentSpan)
            .start()
        TraceSpanTags.applyName(span, eventName)
        TraceSpanTags.applyProperties(span, journeyConfig.collect())
        eventSpans.put(eventName, span)?.finish()
    }

    /** [eventName] happened: its span, if marked, is finished. */
    fun recordEvent(eventName: String) {
        eventSpans.remove(eventName)?.finish()
    }

    /** Ends the journey early, tagged with the [reason]. */
    fun cancel(reason: String) {
        addAttributes("cancel_reason" to reason)
        release()
    }

    /** Finishes the events still waited for, then the journey itself (release comes here too). */
    override fun stop() {
        eventSpans.values.forEach { it.finish() }
        eventSpans.clear()
        super.stop()
    }

    /** Makes journeys with the app's journey properties and experiment variants. */
    class JourneyFactory(
        private val journeyConfig: EventPropertiesCollector,
        private val experimentSource: AbraTestProvider,
    ) {
        fun create(name: String): Journey = Journey(name, journeyConfig, experimentSource)
    }
}
