/*
 * Chooses WebView settings by WebViewType: hybrid and embedded views get the hybrid profile, and
 * every other type gets the default profile. Autoplay for hybrid views needs both a feature flag
 * and a user preference. The two apply functions sit in the companion object, so they can be
 * called without an instance.
 */
package com.peltador.android.readerhybrid

import android.annotation.SuppressLint
import android.webkit.WebView
import com.peltador.android.utils.FeatureFlagUtil
import com.peltador.android.utils.AppPreferencesManager

class WebViewSettingsConfigurator(
    private val featureFlagUtil: FeatureFlagUtil,
    private val preferences: AppPreferencesManager
) {

    companion object {
        @SuppressLint("setJavaScriptEnabled")
        fun applyDefaultSettings(webView: WebView) {
            webView.settings.javaScriptEnabled = true
            webView.settings.loadsImagesAutomatically = true
            webView.settings.javaScriptCanOpenWindowsAutomatically = false
            webView.isVerticalScrollBarEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true
            webView.settings.setSupportZoom(true)
            // Pinch zoom stays on, while displayZoomControls false hides the on-screen zoom
            // buttons.
            webView.settings.builtInZoomControls = true
            webView.settings.displayZoomControls = false
        }

        @SuppressLint("setJavaScriptEnabled")
        fun applyHybridSettings(
            webView: WebView,
            autoPlayEnabled: Boolean
        ) {
            webView.settings.javaScriptEnabled = true
            webView.settings.loadsImagesAutomatically = true
            webView.settings.javaScriptCanOpenWindowsAutomatically = false
            webView.settings.domStorageEnabled = true
            webView.settings.setAppCacheEnabled(true)
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true
            webView.settings.setSupportZoom(true)
            webView.settings.builtInZoomControls = true
            webView.settings.displayZoomControls = false
            // JavaScript in file URLs can't read other files or content from other origins.
            webView.settings.allowFileAccessFromFileURLs = false
            webView.settings.allowUniversalAccessFromFileURLs = false
            webView.settings.setSupportMultipleWindows(true)
            // The value is inverted because this setting asks whether a gesture is needed: with
            // autoplay enabled, playback needs no gesture.
            webView.settings.mediaPlaybackRequiresUserGesture = !autoPlayEnabled
        }
    }

    fun configure(webView: WebView, webViewType: WebViewType) {
        when {
            webViewType == WebViewType.HYBRID || webViewType == WebViewType.EMBEDDED -> {
                // Both conditions must hold. For example, with the flag on but the user preference
                // off, this gives false, so video waits for a tap.
                val autoPlayEnabled = featureFlagUtil.isHybridAutoPlayVideoEnabled() && preferences.isAutoplayEnabled
                applyHybridSettings(webView, autoPlayEnabled)
            }
            else -> applyDefaultSettings(webView)
        }
    }
}
