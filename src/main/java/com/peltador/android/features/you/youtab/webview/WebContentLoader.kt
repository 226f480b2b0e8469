package com.peltador.android.features.you.youtab.webview

import com.peltador.android.readerhybrid.HybridWebView
import unnamed.IdResources

/** Loads the widgets page (the address [WidgetFragment.getWidgetsSubtabUrl] gives) into the fragment's web view. */
class WebContentLoader(private val fragment: WidgetFragment) {
    fun load() {
        val webView = fragment.view?.findViewById<HybridWebView>(IdResources.webView) ?: return
        webView.loadUrl(fragment.getWidgetsSubtabUrl())
    }
}
