package com.peltador.android.readerhybrid

import android.annotation.SuppressLint
import android.webkit.WebView

/**
 * The WebView settings of the older reader: the hybrid profile (article bodies and embedded
 * content, with remote debugging when asked for) and the plain web profile.
 */
object ChannelStatus {

    @SuppressLint("SetJavaScriptEnabled")
    fun applyHybridSettings(webView: WebView, debuggingEnabled: Boolean) {
        WebView.setWebContentsDebuggingEnabled(debuggingEnabled)
        webView.settings.apply {
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            javaScriptCanOpenWindowsAutomatically = false
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            setSupportMultipleWindows(true)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun applyWebSettings(webView: WebView) {
        webView.isVerticalScrollBarEnabled = true
        webView.settings.apply {
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            javaScriptCanOpenWindowsAutomatically = false
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }
    }
}
