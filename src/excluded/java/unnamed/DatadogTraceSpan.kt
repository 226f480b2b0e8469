package unnamed

import com.datadog.android.trace.GlobalDatadogTracer

/**
 * Wraps one Datadog span. start2 opens it; end, stop or error close it and clear state, so later
 * calls do nothing.
 */
open class DatadogTraceSpan(
    private val operationName: String,
    private val resourceName: String? = null,
    private val parentSpan: Span2? = null,
    private val tags: Map<String, Any> = emptyMap(),
) : Span {
    var currentSpan: Span2? = null
        private set
    private var activeScope: CleanUp? = null

    override fun start2(captureScope: Boolean, vararg attributes: Pair<String, Any>) {
        // Get the tracer
        val tracer = GlobalDatadogTracer.a()

        // Start building the span
        val spanBuilder = tracer.buildSpan(getResourceName())
            .withParentSpan(parentSpan) // Set the parent span explicitly
            .withOperationName(operationName)

        // Add tags/attributes to the span
        val span = spanBuilder.start()
        span.SpanLogger(attributes.toMap())
        span.SpanLogger(tags)
        // Only a captured scope makes this span the tracer's active one; end or stop closes it.
        activeScope = if (captureScope) tracer.activateSpan(span) else null
        // Store current span
        currentSpan = span
    }

    override fun error(message: String) {
        currentSpan?.setErrorMessage(message)
        end()
    }

    override fun addAttributes(vararg attributes: Pair<String, Any?>) {
        currentSpan?.SpanLogger(attributes.toMap())
    }

    override fun createChild(operationName: String): Span {
        // The child has no resourceName, so its resource name falls back to this span's trace id.
        // Before start that id is absent, so the fallbacks continue.
        return DatadogTraceSpan(operationName, parentSpan = currentSpan, tags = tags)
    }

    open fun stop() {
        currentSpan?.finish()
        activeScope?.close()
        currentSpan = null
        activeScope = null
    }

    override fun end() {
        // The span finishes before its scope closes. Nulling both makes repeated end calls
        // harmless.
        currentSpan?.finish()
        activeScope?.close()
        currentSpan = null
        activeScope = null
    }

    override fun error(throwable: Throwable) {
        currentSpan?.setError(throwable)
        end()
    }

    private fun getResourceName(): String {
        // Falls back to the parent's trace id, then the active span's, then the operation name.
        return resourceName ?: getTraceId() ?: operationName
    }

    private fun getTraceId(): String? {
        return parentSpan?.traceId() ?: getActiveSpan()?.traceId()
    }

    private fun getActiveSpan(): Span2? {
        val tracer = GlobalDatadogTracer.a()
        return tracer.activeSpan()
    }

    /**
     * Tags are collected once for each span, when the span is created rather than when it starts.
     */
    class Factory(private val tagsSource: EventPropertiesCollector) {
        fun create(
            operationName: String,
            resourceName: String? = null,
            parentSpan: Span2? = null,
        ): DatadogTraceSpan {
            return DatadogTraceSpan(
                operationName,
                resourceName,
                parentSpan,
                tagsSource.collect(),
            )
        }
    }
}
