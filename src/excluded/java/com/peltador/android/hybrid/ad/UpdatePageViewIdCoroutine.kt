/*
 * Builds a script carrying the new page view id on the IO dispatcher, runs it in the hybrid web
 * view, and logs any failure except cancellation.
 */
package com.peltador.android.hybrid.ad

import com.peltador.android.readerhybrid.NoOpValueCallback
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import unnamed.Logger as AppLogger

internal suspend fun HybridAdManager.updatePageViewIdCoroutine(pageViewId: String) {
    runCatching {
        val script = withContext(ioDispatcher) { hybridAdScripts.updatePageviewId(pageViewId) }
        // The value the script returns is not used here.
        hybridWebView.evaluateJavascript(script, NoOpValueCallback)
    }.onFailure { throwable ->
        // Cancellation is expected and not logged
        if (throwable is CancellationException) return
        AppLogger.logDebugWithThrowable(throwable, "Error during updating pageViewId")
    }
}
