/*
 * Tracks loading for an article WebView and decides where each navigated URL goes. onPageStarted
 * and onPageFinished flip a shared state flow that callers observe through isLoading, and
 * main-frame errors also clear it. Page starts are reported to the analytics callback and the
 * performance tracker. Resource requests pass through the request interceptor, and both
 * shouldOverrideUrlLoading variants lead into handleUrl. setCallbacks must run before the first
 * page event, because the callbacks it sets are lateinit.
 */
package com.peltador.android.fragment.article

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.peltador.android.R
import com.peltador.android.performancetrackerclient.event.ArticlePerformanceTracker
import com.peltador.android.readerhybrid.WebViewCustomHeaders
import com.peltador.android.readerhybrid.WebViewRequestInterceptor
import com.peltador.android.utils.DeepLinkUtils
import com.peltador.navigation.deeplink.DeepLinkUrls
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ContentLoadedListener
import unnamed.HybridLinkHandler
import unnamed.Logger

class WebViewClientProgressWrapper
constructor(
    private val deepLinkUtils: DeepLinkUtils,
    private val webViewCustomHeaders: WebViewCustomHeaders,
    private val articlePerformanceTracker: ArticlePerformanceTracker,
    private val webViewRequestInterceptor: WebViewRequestInterceptor,
    private val hybridLinkHandler: HybridLinkHandler,
    private val fragment: Fragment,
) : WebViewClient() {
    private lateinit var deepLinkAnalyticsReporter: (url: String?) -> Unit
    private var urlFilter: ((String) -> Boolean)? = null
    // When true, handleUrl skips the external-handling branch and loads every remaining URL inside
    // the WebView.
    private var overrideDisabled: Boolean = false
    private lateinit var contentLoadedListener: ContentLoadedListener
    private val loadingState = MutableStateFlow(false)

    // Only below API N does a URL that matches one of the listed host substrings count as own.
    // From N onward this always returns false, so such URLs fall through to the internal-URL
    // check.
    private fun isOwnUrlBeforeN(url: String): Boolean =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Lowercased with a fixed locale so the substring match ignores case whatever the
            // device language.
            containsOwnDomain(url.lowercase(Locale.US))
        } else {
            false
        }

    fun setCallbacks(
        onAmpPageLoad: (url: String?) -> Unit,
        retrieveCustomHeader: Boolean,
        fragmentCallbacks: ContentLoadedListener,
        onArticleLinkClick: ((String) -> Boolean)?,
    ) {
        this.deepLinkAnalyticsReporter = onAmpPageLoad
        this.urlFilter = onArticleLinkClick
        this.contentLoadedListener = fragmentCallbacks
        this.overrideDisabled = retrieveCustomHeader
    }

    val isLoading: Flow<Boolean> get() = loadingState

    fun loadingFlow(): Flow<Boolean> = isLoading

    override fun onPageFinished(
        view: WebView,
        url: String,
    ) {
        // Loading is cleared before the listener is notified.
        loadingState.value = false
        contentLoadedListener.onContentLoaded()
    }

    override fun onPageStarted(
        view: WebView,
        url: String,
        favicon: Bitmap?,
    ) {
        loadingState.value = true

        deepLinkAnalyticsReporter.invoke(url)

        articlePerformanceTracker.onPageLoadStarted()
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        super.onReceivedError(view, request, error)
        // Sub-resource failures are ignored; only a failing main document ends loading and is
        // reported as a page load error.
        if (request.isForMainFrame) {
            val description = error.description.toString()
            val url = request.url
            loadingState.value = false
            articlePerformanceTracker
                .onPageLoadError(
                    RuntimeException(description),
                    WebViewClientProgressWrapper::class.java.name,
                    url,
                    true,
                )
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest,
    ): WebResourceResponse? =
        webViewRequestInterceptor.shouldInterceptRequest(request.url.toString())

    override fun shouldInterceptRequest(
        view: WebView,
        url: String,
    ): WebResourceResponse? = webViewRequestInterceptor.shouldInterceptRequest(url)

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        // isRedirect exists only from API N, so older devices treat every request as a
        // non-redirect.
        val redirect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) request.isRedirect else false
        val url = request.url.toString()
        return handleUrl(view, url, redirect)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String,
    ): Boolean {
        // The string-only variant carries no redirect information, so the URL is treated as a
        // non-redirect.
        val redirect = false
        return handleUrl(view, url, redirect)
    }

    // Returns true when the app consumed the URL, including URLs it loads itself with custom headers.
    private fun handleUrl(
        view: WebView,
        url: String,
        isRedirect: Boolean,
    ): Boolean {
        if (DeepLinkUtils.isDeepLink(url)) {
            deepLinkUtils.handleDeepLink(url)
            return true
        }
        // For example, a redirect to an outside site fails the redirect condition below, so it is
        // loaded in the WebView with custom headers instead of being opened externally.
        if (urlFilter?.invoke(url) == true) {
            return true
        } else if (overrideDisabled === false &&
            isRedirect == false &&
            isOwnUrlBeforeN(url) == false &&
            DeepLinkUrls.isInternalUrl(url) == false
        ) {
            // External handling needs a network. Without one, a short toast is shown and the URL
            // is still consumed rather than loaded.
            if (deepLinkUtils.isNetworkConnected()) {
                if (DeepLinkUrls.isNavigationDeepLink(url)) {
                    // Naviagtion deeplink
                    fragment.lifecycleScope.launch {
                        try {
                            hybridLinkHandler.handleUrlLoading(fragment.requireActivity(), url, "")
                        } catch (e: Exception) {
                            // Cancellation from the fragment's lifecycle scope arrives as this
                            // exception type and is not logged as an error.
                            if (e !is CancellationException) {
                                Logger.error(e, "Error in HybridLinkHandlerImpl")
                            }
                        }
                    }
                } else {
                    deepLinkUtils.openExternalUrl(
                        fragment.requireActivity(),
                        url,
                    )
                }
            } else {
                Toast
                    .makeText(view.context, R.string.no_network_message, Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            // Loaded inside the WebView itself
            webViewCustomHeaders.loadUrl(view, url)
        }
        // Every path returns true, so the WebView never navigates by itself after this method
        // runs.
        return true
    }

    companion object {
        /**
         * These are plain substring checks, so a listed host anywhere in the lowercased URL,
         * including its path or query, counts as a match.
         */
        private fun containsOwnDomain(url: String): Boolean =
            url.contains("news.example") || url.contains("link.example") || url.contains("preview.news.example")
    }
}
