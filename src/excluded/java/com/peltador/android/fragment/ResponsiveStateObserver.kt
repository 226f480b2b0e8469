/*
 * Runs the web view's interactive responsiveness observation for a fragment, suspending until it
 * ends and logging any failure other than cancellation.
 */
package com.peltador.android.fragment

import com.peltador.android.performancetrackerclientphoenix.event.base.HybridType
import com.peltador.android.readerhybrid.HybridWebView
import com.peltador.android.readerhybrid.WebViewRenderProcessClient
import java.util.concurrent.CancellationException
import unnamed.Logger

class ResponsiveStateObserver(
    private val view: HybridWebView,
    private val fragment: WebViewFragment
) {
    suspend fun observe() {
        try {
            // Every Throwable is caught here, so observe() never throws to its caller, even on
            // cancellation.
            WebViewRenderProcessClient.observeWebViewResponsiveState(HybridType.Interactive, view, fragment.stateHolder())
        } catch (ignored: CancellationException) {
            // cancellation ends the observation without being logged
        } catch (e: Throwable) {
            Logger.logInfoThrowable(e)
        }
    }
}
