package com.peltador.android.readerhybrid

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.peltador.android.performancetrackerclientphoenix.event.base.HybridType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.NavigationRequest
import unnamed.UrlLauncher

/**
 * Base of the app's hybrid web view clients. A link the reader taps in the page (a main-frame
 * navigation) is not loaded in the web view: it goes to [handleURL], run in the scope given by
 * [attachScope]. Until a scope is attached the web view loads links itself.
 */
open class MainWebViewClient : WebViewClient() {

    private var scope: CoroutineScope? = null

    /** The kind of hybrid page this client serves, for the page's performance tracking. */
    var hybridType: HybridType = HybridType.Unknown

    fun attachScope(scope: CoroutineScope) {
        this.scope = scope
    }

    fun applyHybridType(type: HybridType) {
        hybridType = type
    }

    /** Opens web addresses outside the app. */
    fun urlLauncher(): UrlLauncher = UrlLauncher

    /** Handles a tapped link; by default it opens in the browser. */
    open suspend fun handleURL(request: NavigationRequest) {
        urlLauncher().launch(request.webView.context, request.url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (!request.isForMainFrame) return false
        return dispatch(view, request.url.toString())
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = dispatch(view, url)

    private fun dispatch(view: WebView, url: String): Boolean {
        val scope = scope ?: return false
        scope.launch { handleURL(NavigationRequest(view, url)) }
        return true
    }
}
