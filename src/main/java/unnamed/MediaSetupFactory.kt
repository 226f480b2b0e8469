package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Sets a web view up for the page's media: the scripts and storage its players need, and the
 * chrome client that takes their full-screen video.
 */
class MediaSetupFactory {
    fun setUp(webView: WebView, chromeClient: WebChromeClient) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = chromeClient
    }
}
