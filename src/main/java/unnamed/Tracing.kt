package unnamed

/**
 * Tracing of data loads: the spans a destination's feed loads are traced under.
 */
object Tracing {
    class Factory {
        /** A new, not yet started span for [operationName], listed under [resourceName]. */
        fun create(operationName: String, resourceName: String): TraceSpan =
            TraceSpan(operationName, resourceName)
    }
}
