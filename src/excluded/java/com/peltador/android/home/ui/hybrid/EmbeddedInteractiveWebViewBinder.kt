/*
 * Binds an EmbeddedInteractiveWebViewModel to a web view for an embedded interactive. The base
 * WebViewBinder gets the fragment's lifecycle scope and has web view reuse switched off.
 * createView builds a HybridWebView with both scroll bars hidden, and getModelKey keys each model
 * by its uri. loadModel then passes that view and the model's fields to
 * hybridInitializer.bindWebView.
 */
package com.peltador.android.home.ui.hybrid

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.peltador.android.designsystem.uiview.WebViewBinder
import com.peltador.android.readerhybrid.HybridWebView
import kotlinx.coroutines.CoroutineScope

class EmbeddedInteractiveWebViewBinder(
    private val fragment: Fragment,
    private val hybridInitializer: HybridInitializer,
) : WebViewBinder<EmbeddedInteractiveWebViewModel>(
    coroutineScope = fragment.lifecycleScope,
    shouldReuseWebview = false,
) {
    override fun createView(model: EmbeddedInteractiveWebViewModel): WebView {
        return HybridWebView(fragment.requireContext()).apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // Only the WebView itself is marked not important for accessibility.
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    /**
     * Two models with the same uri produce the same key, even if their other fields differ.
     */
    override fun EmbeddedInteractiveWebViewModel.getModelKey(): String {
        return uri
    }

    override fun loadModel(
        webView: WebView,
        scope: CoroutineScope,
        model: EmbeddedInteractiveWebViewModel
    ) {
        // The cast assumes the view came from createView; a plain WebView here would throw
        // ClassCastException.
        hybridInitializer.bindWebView(
            webView = webView as HybridWebView,
            interactive = model.interactive,
            blockImpressionInfo = model.blockImpressionInfo,
            lifecycleScope = scope,
            hybridUserInfo = model.hybridUserInfo
        )
    }
}
