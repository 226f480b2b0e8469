package com.peltador.android.ribbon

import androidx.compose.runtime.DisposableEffectResult
import unnamed.DatadogTraceSpan

/**
 * Releases the trace span on disposal; a null span is skipped.
 */
private class WindowDisposer(private val span: DatadogTraceSpan?) : DisposableEffectResult {
    override fun dispose() {
        span?.release()
    }
}
