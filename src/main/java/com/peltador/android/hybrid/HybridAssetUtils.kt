package com.peltador.android.hybrid

import android.webkit.WebView
import androidx.fragment.app.Fragment

/** Puts a web view back on the asset its screen was opened for. */
object HybridAssetUtils {
    /**
     * Loads the asset URL that the fragment's arguments, or else its activity's intent, carry under
     * [key], when the view shows another page. Nothing happens when no URL was given.
     */
    @JvmStatic
    fun restoreAssetUrl(fragment: Fragment, key: String, webView: WebView) {
        val url = fragment.arguments?.getString(key) ?: fragment.activity?.intent?.getStringExtra(key) ?: return
        if (webView.url != url) webView.loadUrl(url)
    }
}
