package com.peltador.android.ribbon

import unnamed.ComposeDisposable
import unnamed.DatadogTraceSpan

/**
 * Disposal releases the span; with a null span it does nothing.
 */
private class WindowDisposer(private val span: DatadogTraceSpan?) : ComposeDisposable {
    override fun dispose() {
        span?.release()
    }
}
