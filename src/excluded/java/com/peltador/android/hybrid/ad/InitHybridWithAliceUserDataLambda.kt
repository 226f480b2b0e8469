/*
 * Builds the script from the given Alice user data map on the IO dispatcher, then evaluates it in
 * the hybrid web view, catching any failure.
 */
package com.peltador.android.hybrid.ad

import com.peltador.android.readerhybrid.NoOpValueCallback
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import unnamed.Logger as AppLogger

/**
 * Evaluates the script built from the Alice user data in the hybrid web view.
 */
internal class InitHybridWithAliceUserDataLambda(
    private val map: Map<String, String>,
    private val manager: HybridAdManager
) {
    suspend operator fun invoke() {
        try {
            val sendAliceData = withContext(manager.ioDispatcher) {
                manager.sendAliceData(map)
            }
            manager.hybridWebView.evaluateJavascript(sendAliceData, NoOpValueCallback)
        } catch (throwable: Throwable) {
            // Cancellation is caught too but not logged; every other failure is logged at debug
            // level.
            if (throwable !is CancellationException) {
                AppLogger.logDebugWithThrowable(
                    throwable,
                    "Failed initializing Hybrid with Alice user data"
                )
            }
        }
    }
}
