/*
 * Fetches the inline ad loading script on ioDispatcher and evaluates it in hybridWebView,
 * discarding the JavaScript result.
 */
package com.peltador.android.hybrid.ad

import com.peltador.android.readerhybrid.NoOpValueCallback
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

suspend fun HybridAdManager.runInlineAds() {
    try {
        val inlineScript = withContext(ioDispatcher) {
            hybridAdScripts.fetchAdLoadInlineScript()
        }
        hybridWebView.evaluateJavascript(inlineScript, NoOpValueCallback)
    } catch (t: Throwable) {
        // The kotlinx CancellationException aliases this Java type on the JVM, so coroutine
        // cancellation lands here; it is neither logged nor rethrown.
        if (t !is CancellationException) logError(t, "Fail inline init")
    }
}
