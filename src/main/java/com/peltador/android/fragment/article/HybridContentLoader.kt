/*
 * Reloads an article into the hosting fragment's hybrid web view. It turns on the refresh
 * indicator, loads the asset on the fragment's lifecycle scope, reports it to the performance
 * tracker, then passes its hybrid body to the web view.
 */
package com.peltador.android.fragment.article

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.peltador.android.api.cms.ArticleAsset
import com.peltador.android.api.cms.Asset
import com.peltador.android.entitlements.subauth.SubauthUserClientImpl
import com.peltador.android.fragment.WebViewFragment
import com.peltador.android.performancetrackerclientphoenix.event.base.HybridType
import com.peltador.android.readerhybrid.HybridWebView
import kotlinx.coroutines.launch
import unnamed.ContentLoader
import unnamed.HybridPerformanceTracker
import unnamed.ThrowableHandler

class HybridContentLoader(
    private val cache: HybridPerformanceTracker,
    private val subauthClient: SubauthUserClientImpl,
    fragment: Fragment
) : ContentLoader {

    /**
     * The cast throws at construction if the fragment is not a WebViewFragment.
     */
    private val fragment = fragment as WebViewFragment

    override fun reloadData() {
        fragment.swipeRefreshLayout()?.isRefreshing = true
        val scope = fragment.lifecycleScope
        // The coroutine is cancelled when the fragment's lifecycle is destroyed.
        scope.launch {
            try {
                val source = fragment.assetViewModel()
                val asset: Asset = source.loadAsset()
                cache.onAssetLoaded(
                    fragment.hashCode(),
                    asset,
                    HybridType.Article
                )

                // A non-article asset makes this cast throw, so the catch below runs and the web
                // view is not loaded.
                val articleAsset = asset as ArticleAsset
                fragment.hybridWebView?.loadContent(
                    subauthClient,
                    articleAsset.hybridBody,
                    articleAsset,
                    HybridWebView.HybridSource.ARTICLE
                )
            } catch (t: Throwable) {
                // Every failure in loading, tracking or casting ends here.
                ThrowableHandler.handle(t)
            }

        }
    }
}
