/*
 * Compose calls dispose when the scroll effect's keys change or it leaves composition, and this
 * removes the exact listener instance that was added.
 */
package com.peltador.android.features.home.ui.today

import androidx.compose.runtime.DisposableEffectResult
import com.peltador.android.readerhybrid.HybridWebView
import unnamed.ScrollChangeListener
import unnamed.removeScrollChangeListener

class WebViewDisposable(
    private val view: HybridWebView,
    private val listener: ScrollChangeListener
): DisposableEffectResult {
    override fun dispose() {
        removeScrollChangeListener(view, listener)
    }
}
