package com.peltador.android.fragment.article

import android.webkit.CookieManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.peltador.android.fragment.WebViewFragment
import com.peltador.android.performancetrackerclientphoenix.event.base.HybridType
import com.peltador.android.readerhybrid.HybridConfigManager
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.snackbar.SnackbarUtil
import kotlinx.coroutines.launch
import unnamed.ContentLoader
import unnamed.HybridPerformanceTracker
import unnamed.SubauthClient
import unnamed.ThrowableHandler

/**
 * Loads a web page (not a hybrid body) into a [WebViewFragment]: the page's url, with the signed-in
 * session's cookies set for it first. Offline, nothing loads and the no-network message shows.
 */
class WebContentLoader(
    private val networkStatus: NetworkStatus,
    private val subauthClient: SubauthClient,
    private val snackbarUtil: SnackbarUtil,
    private val cache: HybridPerformanceTracker,
    fragment: Fragment,
) : ContentLoader {

    /**
     * The graph's form, which also passes the activity's hybrid config manager: a web page carries
     * no hybrid config, so the loader does not keep it.
     */
    constructor(
        networkStatus: NetworkStatus,
        subauthClient: SubauthClient,
        hybridConfigManager: HybridConfigManager,
        snackbarUtil: SnackbarUtil,
        cache: HybridPerformanceTracker,
        fragment: Fragment,
    ) : this(networkStatus, subauthClient, snackbarUtil, cache, fragment)

    /**
     * Throws ClassCastException at construction unless the fragment is a WebViewFragment.
     */
    private val fragment = fragment as WebViewFragment

    override fun reloadData() {
        val refreshLayout = fragment.swipeRefreshLayout()
        if (!networkStatus.isConnected()) {
            snackbarUtil.showNoNetworkMessage()
            refreshLayout?.isRefreshing = false
            return
        }
        refreshLayout?.isRefreshing = true
        fragment.lifecycleScope.launch {
            try {
                val args = fragment.assetArgs
                // A page given by its address loads as it is; otherwise the asset's own url.
                val url = args.overrideUrl ?: args.assetUrl ?: run {
                    val asset = fragment.assetViewModel().loadAsset()
                    cache.onAssetLoaded(fragment.hashCode(), asset, HybridType.Unknown)
                    asset.urlOrEmpty
                }
                val cookieManager = CookieManager.getInstance()
                subauthClient.getCookies().forEach { (name, value) ->
                    cookieManager.setCookie(url, "$name=$value")
                }
                fragment.hybridWebView?.loadUrl(url)
            } catch (t: Throwable) {
                ThrowableHandler.handle(t)
            } finally {
                // The web page shows as it loads; the spinner only covers finding it.
                refreshLayout?.isRefreshing = false
            }
        }
    }
}
