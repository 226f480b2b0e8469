/*
 * A WebViewClient for the hybrid reader that takes over every non-file navigation and routes it
 * through deep-link handling. It also records page-load timings and lets an interceptor answer
 * resource requests. Overridden URLs are pushed into a subject. Its flow, collected in the
 * fragment's lifecycle scope, handles the first URL at once and later ones after a 200 ms quiet
 * period. setup must run before the first URL is handled, because handleURL reads the link extras
 * provider.
 */
package com.peltador.android.readerhybrid

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.peltador.android.performancetrackerclient.event.ArticlePerformanceTracker
import com.peltador.android.utils.DeepLinkUtils
import com.peltador.android.utils.snackbar.SnackbarUtil
import com.peltador.android.utils.snackbar.showLinkErrorMessage
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.rx2.asFlow
import unnamed.Logger
import unnamed.PageLoadListener

@ExperimentalCoroutinesApi
@FlowPreview
class HybridWebViewClient(
    private val context: Activity,
    fragment: Fragment,
    private val deepLinkUtils: DeepLinkUtils,
    private val hybridLinkHandler: HybridLinkHandler,
    private val snackbarUtil: SnackbarUtil,
    private val articlePerformanceTracker: ArticlePerformanceTracker,
    private val webViewRequestInterceptor: WebViewRequestInterceptor
) : WebViewClient() {
    /**
     * Optional; when it is null, the page-loaded callback is simply skipped.
     */
    private var listener: PageLoadListener? = null
    /**
     * Set by setup; a URL handled before that throws, and the error is logged without ending
     * collection.
     */
    private lateinit var linkExtrasProvider: LinkExtrasProvider
    private val urlSubject = PublishSubject.create<String>()
    private val pageFinished = AtomicBoolean(false)

    init {
        val urlOpenerFlow = urlSubject.asFlow()
        // The first URL is handled at once, later ones are debounced.
        urlOpenerFlow
            .take(1)
            .onCompletion {
                // After take(1) completes, collection switches to the debounced flow. Example: a
                // URL at 0 ms is handled immediately; URLs at 300 and 400 ms with nothing after
                // leave only the 400 ms one, handled at about 600 ms. The subject does not replay,
                // so only URLs arriving after the switch are seen.
                emitAll(urlOpenerFlow.debounce(200))
            }
            .onEach { url ->
                try {
                    handleURL(url)
                } catch (e: CancellationException) {
                    // Rethrown so that lifecycle cancellation still stops collection instead of
                    // being logged as a redirect failure.
                    throw e
                } catch (e: Exception) {
                    // Failures are logged per URL, so one bad link does not stop later ones.
                    Logger.error(e, "cannot redirect to url")
                }
            }
            .catch { Logger.error(it, "cannot redirect to url") }
            .launchIn(fragment.lifecycleScope)
    }

    /**
     * Deep links are tried first. Only when handleDeepLink returns false does the hybrid handler
     * get the URL, with extras fetched fresh for each URL. If canOpenLinks is false, nothing opens
     * and a link error snackbar is shown.
     */
    private suspend fun handleURL(url: String) {
        if (deepLinkUtils.canOpenLinks()) {
            if (!deepLinkUtils.handleDeepLink(context, url)) {
                hybridLinkHandler.handleLink(context, url, linkExtrasProvider.provideLinkExtras())
            }
        } else {
            snackbarUtil.showLinkErrorMessage()
        }
    }

    /**
     * Calling it again replaces both values for URLs handled afterwards.
     */
    fun setup(listener: PageLoadListener?, linkExtrasProvider: LinkExtrasProvider) {
        this.listener = listener
        this.linkExtrasProvider = linkExtrasProvider
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        pageFinished.set(true)
        listener?.onPageLoaded()

        // Reads time to interactive and first contentful paint from the page.
        val js = """(function() {
    if (!window.performance || !window.performance.timing) {
        return [];
    }
    
    var tti = window.performance.timing.domInteractive - window.performance.timing
        .navigationStart;
        
    var fcp = null;
    if (window.performance.getEntriesByName) {
        var entries = performance.getEntriesByName("first-contentful-paint");
        if (entries[0]) {
            fcp = entries[0].startTime;
        }
    }
    
    return [tti, fcp];
    
})()"""

        // The result arrives as a JSON string, such as "[1234,567.8]", "[1234,null]", or "[]" when
        // the timing API is absent.
        view.evaluateJavascript(js) { metrics ->
            val data: List<*>? = Gson().fromJson(metrics, List::class.java)

            val tti = data?.getOrNull(0) as? Double
            val fcp = data?.getOrNull(1) as? Double

            // Metrics are reported only when tti exists. For "[1234,null]", the tracker gets
            // 1234.0 with a null fcp.
            if (tti != null) {
                // view.url is read when the callback fires and can be null, hence the fallback.
                articlePerformanceTracker.reportPageMetrics(view.url ?: "NO_URL", tti, fcp)
            } else {
                articlePerformanceTracker.reportMissingPageMetrics()
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        articlePerformanceTracker.onPageLoadStarted()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Only main-frame failures count as page load errors; subresource errors pass untracked.
        if (request.isForMainFrame) {
            articlePerformanceTracker.onPageLoadError(
                RuntimeException(error.description.toString()),
                HybridWebViewClient::class.java.name,
                request.url,
                false
            )
        }
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        val requestUrl = request.url.toString()
        // A non-null interceptor response is served as it is, and null falls back to the default
        // WebView loading.
        return webViewRequestInterceptor.interceptRequest(requestUrl)
            ?: super.shouldInterceptRequest(view, request)
    }

    /**
     * This is the string overload of the same hook, called by older WebView versions, and it
     * follows the same interceptor rule.
     */
    override fun shouldInterceptRequest(
        view: WebView,
        url: String
    ): WebResourceResponse? {
        return webViewRequestInterceptor.interceptRequest(url)
            ?: super.shouldInterceptRequest(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Returning false lets the WebView load file URLs itself.
        if (url.startsWith("file://")) {
            return false
        }
        // Every other URL is cancelled in the WebView by returning true and queued for handleURL
        // instead. It opens only while the flow is still collecting.
        urlSubject.onNext(url)
        return true
    }
}
