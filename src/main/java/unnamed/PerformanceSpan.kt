package unnamed

/**
 * One open performance span of the app's tracer: attributes can be added while it is open, an
 * error message marks it failed, and [end] closes it (later calls do nothing).
 */
class PerformanceSpan internal constructor(private val span: DatadogTraceSpan) {

    fun setAttribute(key: String, value: Any?) {
        span.addAttributes(key to value)
    }

    fun setError(message: String) {
        span.currentSpan?.setErrorMessage(message)
    }

    fun end() {
        span.end()
    }
}
