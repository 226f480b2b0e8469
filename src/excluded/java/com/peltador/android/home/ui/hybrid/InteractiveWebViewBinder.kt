/*
 * Binds a StyledHybridBlock, paired with the current HybridUserInfo, to a web view. It follows the
 * same steps as the embedded binder: it builds a HybridWebView with scroll bars hidden, keys the
 * pair by the block's uri, and hands everything to hybridInitializer.bindWebView. Unlike the
 * embedded binder, web view reuse is decided by a feature flag.
 */
package com.peltador.android.home.ui.hybrid

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.peltador.android.designsystem.uiview.WebViewBinder
import com.peltador.android.home.domain.styled.section.StyledHybridBlock
import com.peltador.android.hybrid.HybridUserInfo
import com.peltador.android.readerhybrid.HybridWebView
import com.peltador.android.utils.FeatureFlagUtil
import kotlinx.coroutines.CoroutineScope

/**
 * The reuse flag is read once, when the binder is constructed, so changing the flag later does not
 * affect an existing binder.
 */
class InteractiveWebViewBinder(
    private val fragment: Fragment,
    private val hybridInitializer: HybridInitializer,
    featureFlagUtil: FeatureFlagUtil
) : WebViewBinder<Pair<StyledHybridBlock, HybridUserInfo>>(
    coroutineScope = fragment.lifecycleScope,
    shouldReuseWebview = featureFlagUtil.shouldReuseWebviews(),
) {
    override fun createView(model: Pair<StyledHybridBlock, HybridUserInfo>): WebView {
        return HybridWebView(fragment.requireContext()).apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    /**
     * Only the block's uri forms the key, so the user info in the second slot never changes it.
     */
    override fun Pair<StyledHybridBlock, HybridUserInfo>.getModelKey(): String {
        return first.uri
    }

    override fun loadModel(
        webView: WebView,
        scope: CoroutineScope,
        model: Pair<StyledHybridBlock, HybridUserInfo>
    ) {
        // first is the block and second is the user info.
        val (interactive, userInfo) = model
        // The block itself serves as the interactive, and its own blockImpressionInfo is passed
        // alongside it, so both values come from the same block.
        hybridInitializer.bindWebView(
            webView = webView as HybridWebView,
            interactive = interactive,
            blockImpressionInfo = interactive.blockImpressionInfo,
            lifecycleScope = scope,
            hybridUserInfo = userInfo
        )
    }
}
