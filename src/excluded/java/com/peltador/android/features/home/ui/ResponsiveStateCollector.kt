/*
 * Reacts to responsiveness changes of a hybrid web view by calling the fragment's performance
 * tracker with the Today hybrid type. A frozen state passes the view's current URL to loadUri,
 * parsed as a Uri, or null when the view has no URL. A responsive state calls reload with both
 * flags false, and every other state is ignored.
 */
package com.peltador.android.features.home.ui

import android.net.Uri
import com.peltador.android.hybrid.util.webview.WebViewResponsiveState
import com.peltador.android.performancetrackerclientphoenix.event.base.HybridType
import com.peltador.android.readerhybrid.HybridWebView
import kotlinx.coroutines.flow.FlowCollector

class ResponsiveStateCollector(
    private val fragment: HomeFragment,
    private val webView: HybridWebView
) : FlowCollector<WebViewResponsiveState> {
    suspend fun handleResponsiveState(
        param: WebViewResponsiveState
    ) {
        when (param) {
            WebViewResponsiveState.FROZEN -> fragment.performanceTracker.loadUri(
                webView.url?.let { Uri.parse(it) },
                HybridType.Today
            )
            WebViewResponsiveState.RESPONSIVE -> fragment.performanceTracker.reload(
                false,
                false,
                HybridType.Today
            )
            else -> {}
        }
    }

    override suspend fun emit(
        param: WebViewResponsiveState
    ) {
        handleResponsiveState(param)
    }
}
