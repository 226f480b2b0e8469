package unnamed

import android.graphics.Bitmap
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view client of [WebviewScreen]: a page that starts shows the progress bar and one that
 * finishes hides it; a failed main-frame load hides it and asks for the offline notice; a finished
 * page or a history change hands on the back-navigation state; a lost render process leaves the
 * screen. URL loading is given to [shouldOverride] when the screen has one.
 */
class ScreenWebViewClient(
    private val onExit: () -> Unit,
    private val onLoadingChange: (Boolean) -> Unit,
    private val onLoadError: () -> Unit,
    private val onNavigationState: () -> Unit,
    private val shouldOverride: ((WebView, WebResourceRequest) -> Boolean)? = null,
) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onLoadingChange(true)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        onLoadingChange(false)
        onNavigationState()
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        onNavigationState()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) {
            onLoadingChange(false)
            onLoadError()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        shouldOverride?.invoke(view, request) ?: super.shouldOverrideUrlLoading(view, request)

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        onExit()
        return true
    }
}
