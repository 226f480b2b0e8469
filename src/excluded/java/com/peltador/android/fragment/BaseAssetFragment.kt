/*
 * Base fragment for showing an asset in a hybrid web view, tying the page menu, save helper and
 * paywall to a shared AssetViewModel. onActivityCreated points the menu handler at the asset URL
 * and starts view-model tracking with the paywall limit and type. Each onResume resumes the web
 * view and loads the asset in a coroutine; the paywall check runs only when the status is not
 * enabled, and then the save helper and menu are bound. onPause and onDestroy pause and then
 * destroy the web view. The lateinit fields these methods read must be set before
 * onActivityCreated.
 */
package com.peltador.android.fragment

import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.peltador.android.api.cms.Asset
import com.peltador.android.fragment.paywall.HasPaywall
import com.peltador.android.fragment.paywall.PaywallHost
import com.peltador.android.hybrid.HybridStateSaver
import com.peltador.android.menu.ArticleMenuHandler
import com.peltador.android.menu.SaveMenuHelper
import com.peltador.android.paywall.PaywallListener
import com.peltador.android.performancetrackerclient.event.PerformanceEventTracker
import com.peltador.android.readerhybrid.HybridWebView
import com.peltador.android.theming.DimOnScrollObserver
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import unnamed.Logger as ErrorLogger
import unnamed.FragmentActions
import unnamed.SelectedText
import unnamed.ShareIntentFactory

abstract class BaseAssetFragment : Fragment(), PaywallListener, FragmentActions, PaywallHost {
    @JvmField
    protected var webView: HybridWebView? = null
    lateinit var menuManager: ArticleMenuHandler
    lateinit var saveMenuHelper: SaveMenuHelper
    lateinit var hasPaywall: HasPaywall
    lateinit var articlePerformanceTracker: PerformanceEventTracker
    protected var assetUrl: String? = null
    val viewModel by viewModels<AssetViewModel>()
    lateinit var pageViewId: String

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        menuManager.url = assetUrl
        // The provider throws if it is called while the web view is null or has no URL.
        menuManager.setUrlProvider { webView?.url!! }
        menuManager.setStatus(viewModel.status.value)
        lifecycle.addObserver(hasPaywall)
        // The trailing null is passed as the fifth tracking argument.
        viewModel.startTracking(hasPaywall.paywallLimit, hasPaywall.paywallType, pageViewId, assetUrl, null)
    }

    override fun onDestroy() {
        webView?.destroy()
        if (webView != null) {
            webView!!.webViewClient = WebViewClient()
            webView?.freeMemory()
        }
        // Clearing the field turns later calls such as saveAssetUrl and restoreScrollPosition into
        // no-ops through their safe calls.
        webView = null
        super.onDestroy()
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val view = webView
        if (view != null) {
            view.onResume()
            DimOnScrollObserver.attach(requireActivity(), view)
        }
        // Each resume starts a new load in the lifecycle scope; any failure is only logged, so the
        // menu and save helper keep their previous binding.
        lifecycleScope.launch {
            try {
                val asset = viewModel.loadAsset().await()
                if (!viewModel.status.isEnabled()) {
                    hasPaywall.checkPaywall(asset)
                }
                saveMenuHelper.bind(asset)
                menuManager.setAsset(asset)
                activity?.invalidateOptionsMenu()
            } catch (e: Throwable) {
                ErrorLogger.log(e)
            }
        }
    }

    override fun saveAssetUrl() {
        webView?.let { HybridStateSaver.save(this, ASSET_URL_KEY, it) }
    }

    override fun reloadAsset() {
        viewModel.reload()
    }

    override fun refreshPaywall() {
        viewModel.refresh()
    }

    /**
     * The script returns the current page selection as text, and the result is handed to
     * SharedTextCallback.
     */
    fun WebView.doOnSharedTextFound(asset: Asset, block: (SelectedText) -> Unit) {
        val script = "(function(){return window.getSelection().toString()})()"
        evaluateJavascript(script, SharedTextCallback(block, asset))
    }

    private class SharedTextCallback(
        private val block: (SelectedText) -> Unit,
        private val asset: Asset
    ) : ValueCallback<String> {
        override fun onReceiveValue(selectedText: String) {
            // The script result arrives as a JSON string literal; strip the surrounding quotes
            val selection = selectedText.replace("^\"|\"$".toRegex(), "")
            // An empty selection arrives as a pair of quotes, becomes empty after stripping, and
            // never reaches the block; for example, a quoted hello yields hello.
            if (selection.isNotEmpty()) {
                block(SelectedText(ShareIntentFactory.create(asset, selection)))
            }
        }
    }

    /**
     * Opens the link only when the URL is non-null and the host activity's intent carries
     * DEEPLINK_EXTRA set to true; requireActivity throws if the fragment is detached.
     */
    fun handleDeepLink(contentUrl: String?) {
        if (contentUrl != null) {
            val activity = requireActivity()
            val intent = activity.intent
            val deepLinkExtra = intent.getBooleanExtra(DEEPLINK_EXTRA, false)
            if (deepLinkExtra) {
                viewModel.openDeepLink(intent, contentUrl)
            }
        }
    }

    protected fun restoreScrollPosition() {
        // Returns early when there is no web view or no saved position, and scrolls only for a
        // positive offset, after a 250 ms delay.
        val scrollPosition = webView?.savedScrollPosition ?: return
        if (scrollPosition > 0) {
            webView?.postDelayed({ webView?.scrollBy(0, scrollPosition) }, 250)
        }
    }

    companion object {
        const val DEEPLINK_EXTRA = "com.peltador.android.extra.DEEPLINK"
        const val ASSET_URL_KEY = "com.peltador.android.extra.ASSET_URL"
    }
}
