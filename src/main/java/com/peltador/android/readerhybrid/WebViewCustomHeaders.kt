package com.peltador.android.readerhybrid

import android.webkit.WebView

/** Loads pages into web views with the request headers the app adds to its own web requests. */
class WebViewCustomHeaders(private val headers: () -> Map<String, String>) {
    /** Loads [url] into [webView] with the current headers. */
    fun loadWithHeaders(webView: WebView, url: String) = webView.loadUrl(url, headers())

    /** [loadWithHeaders], under the name the web view clients call it by. */
    fun loadUrl(webView: WebView, url: String) = loadWithHeaders(webView, url)
}
