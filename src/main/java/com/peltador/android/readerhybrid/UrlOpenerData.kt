/*
 * Immutable value that pairs a URL and a redirect flag with its WebView.
 */
package com.peltador.android.readerhybrid

import android.webkit.WebView

data class UrlOpenerData(
    val url: String,
    val isRedirectOnAndroid24: Boolean,
    val webView: WebView
)
