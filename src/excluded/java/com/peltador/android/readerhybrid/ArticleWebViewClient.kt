/*
 * Reports an article WebView's load lifecycle to a performance tracker and tells an optional
 * fragment listener when the page finishes. Each callback runs the MainWebViewClient behaviour
 * first and then records its own event: load start, load finish, or a failure, but only for
 * main-frame errors. Attach the listener before loading so onPageLoaded reaches it; until then, or
 * after passing null, that notification is skipped.
 */
package com.peltador.android.readerhybrid

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.peltador.android.performancetrackerclient.event.ArticlePerformanceTracker
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import unnamed.WebFragmentCallbacks

@ExperimentalCoroutinesApi
@FlowPreview
class ArticleWebViewClient(
    fragment: Fragment,
    private val articlePerformanceTracker: ArticlePerformanceTracker
) : MainWebViewClient(fragment) {

    private var listener: WebFragmentCallbacks? = null

    private val _pageFinished = AtomicBoolean(false)

    /**
     * Replaces any earlier listener and hands the link extras provider to the base client in one
     * call.
     */
    fun attachListener(listener: WebFragmentCallbacks?, linkExtrasProvider: ValueProvider) {
        this.listener = listener
        setLinkExtrasProvider(linkExtrasProvider)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        _pageFinished.set(true)
        listener?.onPageLoaded()
        articlePerformanceTracker.onLoadFinished(view)
    }

    override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
        super.onPageStarted(view, url, bitmap)
        articlePerformanceTracker.onLoadStarted()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Failed sub-resources such as images or scripts don't count as a failed article load;
        // only the top-level document does.
        if (request.isForMainFrame)
            articlePerformanceTracker.onLoadFailed(RuntimeException(error.description.toString()),
                ArticleWebViewClient::class.java.name,
                request.url,
                false)
    }
}
