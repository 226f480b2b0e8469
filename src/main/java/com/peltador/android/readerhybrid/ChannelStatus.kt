package com.peltador.android.readerhybrid

import android.webkit.WebView

/**
 * The WebView settings of the older reader, through [WebViewSettingsConfigurator]'s two profiles:
 * the hybrid one (article bodies and embedded content, with remote debugging when asked for; the
 * older reader has no autoplay switch, so playback waits for a gesture) and the plain web one.
 */
object ChannelStatus {

    fun applyHybridSettings(webView: WebView, debuggingEnabled: Boolean) {
        WebView.setWebContentsDebuggingEnabled(debuggingEnabled)
        WebViewSettingsConfigurator.applyHybridSettings(webView, false)
    }

    fun applyWebSettings(webView: WebView) = WebViewSettingsConfigurator.applyDefaultSettings(webView)
}
