package unnamed

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A web view client that checks the network as each page starts: online, the progress bar shows
 * until the page finishes; offline, the no-network notice is asked for instead. When a page
 * finishes, or the history changes, the navigation state is handed on; a finished page is also
 * given to [onFinishedLoading].
 */
class NetworkAwareWebViewClient(
    private val checkNetwork: () -> Boolean,
    private val onProgressBarChange: (Boolean) -> Unit,
    private val onShowNoNetwork: () -> Unit,
    private val onWebViewNavigationState: () -> Unit,
    private val onFinishedLoading: ((WebView, String) -> Unit)? = null,
) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (checkNetwork()) {
            onProgressBarChange(true)
        } else {
            onShowNoNetwork()
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        onProgressBarChange(false)
        onWebViewNavigationState()
        onFinishedLoading?.invoke(view, url)
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        onWebViewNavigationState()
    }
}
