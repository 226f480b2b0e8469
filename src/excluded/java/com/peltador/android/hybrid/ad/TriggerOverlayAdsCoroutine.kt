/*
 * Builds the overlay script on the IO dispatcher, runs it in the hybrid web view, and logs any
 * failure under a fixed key.
 */
package com.peltador.android.hybrid.ad

import android.webkit.ValueCallback
import kotlinx.coroutines.withContext

internal suspend fun HybridAdManager.triggerOverlayAdsCoroutine() {
    runCatching {
        val script = withContext(ioDispatcher) { hybridAdScripts.overlayScript() }
        // The value the script returns is not used.
        hybridWebView.evaluateJavascript(script, ValueCallback<String> { })
    }.onFailure { throwable ->
        logScriptError(throwable, "hybrid_ad_load_overlay")
    }
}
