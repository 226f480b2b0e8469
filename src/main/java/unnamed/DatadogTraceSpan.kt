package unnamed

import com.datadog.android.trace.GlobalDatadogTracer
import com.datadog.android.trace.api.scope.DatadogScope
import com.datadog.android.trace.api.span.DatadogSpan

/**
 * Wraps one Datadog span. start opens it; end, stop or error close it and clear state, so later
 * calls do nothing.
 */
open class DatadogTraceSpan(
    private val operationName: String,
    private val resourceName: String? = null,
    private val parentSpan: DatadogSpan? = null,
    private val tags: Map<String, Any> = emptyMap(),
) : Span {
    var currentSpan: DatadogSpan? = null
        private set
    private var activeScope: DatadogScope? = null

    override fun start(captureScope: Boolean, vararg attributes: Pair<String, Any>) {
        // Get the tracer
        val tracer = GlobalDatadogTracer.get()

        // Start building the span
        val spanBuilder = tracer.buildSpan(operationName)
            .withParentSpan(parentSpan) // Set the parent span explicitly
            .withResourceName(getResourceName())

        // Add tags/attributes to the span
        val span = spanBuilder.start()
        span.logAttributes(attributes.toMap())
        span.logAttributes(tags)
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
        currentSpan?.logAttributes(attributes.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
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

    /** Closes the span when its owner goes away (a composable's disposal), as [stop]. */
    fun release() = stop()

    override fun end() {
        // The span finishes before its scope closes. Nulling both makes repeated end calls
        // harmless.
        currentSpan?.finish()
        activeScope?.close()
        currentSpan = null
        activeScope = null
    }

    override fun error(throwable: Throwable) {
        currentSpan?.addThrowable(throwable)
        end()
    }

    /** The resource name spans of this journey are listed under, for subclasses' child spans. */
    protected fun resolveResourceName(): String = getResourceName()

    private fun getResourceName(): String {
        // Falls back to the parent's trace id, then the active span's, then the operation name.
        return resourceName ?: getTraceId() ?: operationName
    }

    private fun getTraceId(): String? {
        return parentSpan?.traceId?.toHexString() ?: getActiveSpan()?.traceId?.toHexString()
    }

    private fun getActiveSpan(): DatadogSpan? {
        val tracer = GlobalDatadogTracer.get()
        return tracer.activeSpan()
    }

    /**
     * Tags are collected once for each span, when the span is created rather than when it starts.
     */
    class Factory(private val tagsSource: EventPropertiesCollector) {
        fun create(
            operationName: String,
            resourceName: String? = null,
            parentSpan: DatadogSpan? = null,
        ): DatadogTraceSpan {
            return DatadogTraceSpan(
                operationName,
                resourceName,
                parentSpan,
                tagsSource.collect(),
            )
        }

        /** A span of [operation] listed under the resource [spanName]. */
        fun create(operation: String, spanName: String): DatadogTraceSpan =
            create(operationName = operation, resourceName = spanName)
    }
}
