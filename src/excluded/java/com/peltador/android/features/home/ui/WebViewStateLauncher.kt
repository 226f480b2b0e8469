/*
 * Subscribes to the render-process responsiveness flow of one hybrid web view and hands each state
 * to a ResponsiveStateCollector bound to that view and fragment, suspending during collection.
 */
package com.peltador.android.features.home.ui

import com.peltador.android.hybrid.util.webview.WebViewRenderProcessClient
import com.peltador.android.readerhybrid.HybridWebView

internal class WebViewStateLauncher(
    private val webView: HybridWebView,
    private val fragment: HomeFragment
) {
    suspend fun launch() {
        WebViewRenderProcessClient.webViewResponsiveStateFlow(webView).collect(
            ResponsiveStateCollector(
                fragment,
                webView
            )
        )
    }
}
