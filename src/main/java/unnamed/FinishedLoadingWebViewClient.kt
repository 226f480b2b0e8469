package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A web view client that tells its caller when a page has finished loading; a null callback
 * leaves the default behaviour alone.
 */
class FinishedLoadingWebViewClient(private val onFinishedLoading: (() -> Unit)?) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onFinishedLoading?.invoke()
    }
}
