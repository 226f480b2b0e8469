package unnamed

/** Opens named performance spans (Datadog traces) carrying the given attributes. */
class PerformanceTracer {

    fun startSpan(name: String, attributes: Map<String, Any?>): PerformanceSpan {
        val span = DatadogTraceSpan(name)
        span.start(false)
        span.addAttributes(*attributes.toList().toTypedArray())
        return PerformanceSpan(span)
    }
}
