package unnamed

import com.datadog.android.trace.api.span.DatadogSpan

/**
 * A Datadog span that starts without arguments (not made the tracer's active span) and whose
 * children are trace spans too, carrying the same tags.
 */
open class TraceSpan(
    operationName: String,
    resourceName: String? = null,
    parentSpan: DatadogSpan? = null,
    private val spanTags: Map<String, Any> = emptyMap(),
) : DatadogTraceSpan(operationName, resourceName, parentSpan, spanTags) {

    fun start() = start(false)

    override fun createChild(operationName: String): TraceSpan =
        TraceSpan(operationName, parentSpan = currentSpan, spanTags = spanTags)
}
