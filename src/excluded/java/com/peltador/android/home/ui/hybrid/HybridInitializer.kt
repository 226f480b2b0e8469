/*
 * Sets up an embedded hybrid web view for one interactive element. init installs a client that
 * sends resource requests through the shared interceptor and URL loads through an overrider built
 * from the block's impression info. It then initializes the view with bridge commands for page
 * height, scroll position, block impression and page context, and loads the element's HTML last.
 * Height reports from the page are cached by element uri and applied only when they differ from
 * the view's height. The interceptor, page context and wrapper are Lazy and resolved on first use.
 */
package com.peltador.android.home.ui.hybrid

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.hybrid.HybridUserInfo
import com.peltador.android.hybrid.bridge.BridgeCache
import com.peltador.android.hybrid.bridge.PageHeightCommand
import com.peltador.android.readerhybrid.HybridWebView
import com.peltador.android.readerhybrid.WebViewRequestInterceptor
import com.peltador.android.readerhybrid.WebViewType
import io.embrace.android.embracesdk.WebViewClientSwazzledHooks
import kotlinx.coroutines.CoroutineScope
import unnamed.BlockImpressionCommand
import unnamed.BlockImpressionInfo
import unnamed.HybridUrlOverrider
import unnamed.HybridUrlOverriderFactory
import unnamed.InteractiveElement
import unnamed.PageContextCommand
import dagger.Lazy
import com.peltador.android.eventtracker.context.PageContextWrapper

class HybridInitializer internal constructor(
    private val bridgeCache: BridgeCache,
    private val hybridScrollPositionListener: HybridScrollPositionListener,
    private val webViewRequestInterceptor: Lazy<WebViewRequestInterceptor>,
    private val hybridUrlOverriderFactory: HybridUrlOverriderFactory,
    private val pageContext: Lazy<PageContext>,
    private val pageContextWrapper: Lazy<PageContextWrapper>
) {
    fun init(
        webView: HybridWebView,
        interactive: InteractiveElement,
        blockImpressionInfo: BlockImpressionInfo,
        scope: CoroutineScope,
        hybridUserInfo: HybridUserInfo
    ) = with(webView) {
        // A report equal to the current height does nothing. For example, a 300 px view reporting
        // 450 caches 450 under the element's uri, updates the element and requests a new layout.
        val pageHeightCommand = PageHeightCommand { webView, height ->
            if (webView.height != height) {
                bridgeCache.putHeight(interactive.uri, height)
                interactive.updateHeight(height)
                webView.requestLayout()
            }
        }
        // Bound to the element's uri, so reported positions reach the listener for this element.
        val scrollPositionCommand = ScrollPositionCommand(hybridScrollPositionListener, scope, interactive.uri)
        // Installed before loadHtml so the first load already runs through this client.
        setWebViewClient(
            HybridWebViewClient(
                hybridUrlOverriderFactory.create(blockImpressionInfo),
                interactive,
                scope,
                this@HybridInitializer
            )
        )
        initialize(
            scope,
            WebViewType.EMBEDDED,
            pageContextWrapper.get(),
            pageHeightCommand,
            scrollPositionCommand,
            BlockImpressionCommand(blockImpressionInfo),
            PageContextCommand(pageContext.get())
        )
        // Runs last, once the client and bridge commands are in place.
        loadHtml(interactive.html, hybridUserInfo)
    }

    /**
     * Reaches the interceptor through the initializer, so its Lazy resolves at the first
     * intercepted request.
     */
    internal class HybridWebViewClient(
        private val hybridUrlOverrider: HybridUrlOverrider,
        private val interactiveElement: InteractiveElement,
        private val lifecycleScope: CoroutineScope,
        private val hybridInitializer: HybridInitializer
    ) : WebViewClient() {
        fun marker(): Long = SWAZZLE_MARKER

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?
        ) {
            // Embrace instrumentation hook
            if (marker() != SWAZZLE_MARKER) {
                super.onPageStarted(view, url, favicon)
                return
            }
            // The pre hook must run before the base call.
            WebViewClientSwazzledHooks._preOnPageStarted(view, url, favicon)
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Returning null lets the WebView load the resource itself. Both overloads use the same
         * interceptor.
         */
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? = hybridInitializer.webViewRequestInterceptor.get().intercept(request.url.toString())

        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? =
            hybridInitializer.webViewRequestInterceptor.get().intercept(url)

        /**
         * Returning true stops the WebView from loading the URL; false lets it load normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
            hybridUrlOverrider.shouldOverride(view, url, interactiveElement, lifecycleScope)

        companion object {
            // Read through marker() in onPageStarted. As a var, a reassignment applies to later
            // page starts.
            var SWAZZLE_MARKER = 1019366856L
        }
    }
}
