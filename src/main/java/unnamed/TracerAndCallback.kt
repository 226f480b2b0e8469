/*
 * Bundles an optional parent span with a callback that does nothing by default.
 */
package unnamed

data class TracerAndCallback(
    val parentTracer: Span? = null,
    val callback: () -> Unit = ::noOp
) {
    companion object {
        private fun noOp() {
            // Do Nothing
        }
    }
}
