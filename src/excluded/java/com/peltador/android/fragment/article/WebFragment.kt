/*
 * Shows an asset's web page in a web view inside a pull-to-refresh layout, and falls back to an
 * empty view when there is no network. onCreate takes the url from the view model's asset
 * arguments, onCreateView finds the three views, and onActivityCreated creates the shared
 * CustomWebViewClient before choosing between showOnlineView and showEmptyView; onRefresh makes
 * the same choice again. showOnlineView installs a client that wraps the shared one, lets its
 * loading states drive the refresh spinner, and then calls loadUrl. The companion builds instances
 * whose arguments carry an AssetArgs bundle.
 */
package com.peltador.android.fragment.article

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltador.android.R
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.InteractiveAsset
import com.peltador.android.fragment.AssetArgs
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.SetPTREnabledCommand
import com.peltador.android.lifecycle.LifecycleListener
import com.peltador.android.readerhybrid.WebViewInitializer
import com.peltador.android.readerhybrid.WebViewRenderProcessClient
import com.peltador.android.readerhybrid.WebViewRequestInterceptor
import com.peltador.android.readerhybrid.WebViewType
import com.peltador.android.subauth.util.CookieMonster
import com.peltador.android.utils.DeepLinkUtils
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.snackbar.SnackbarUtil
import com.peltador.android.utils.snackbar.showOfflineSnackbar
import com.peltador.android.widget.CustomWebViewClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import unnamed.Logger as ErrorLogger
import unnamed.FragmentActions
import unnamed.HybridWebChromeClient
import unnamed.LoggingErrorConsumer
import unnamed.Receiver
import unnamed.SharedTextRequest

/**
 * Registers itself as the layout's refresh listener in onActivityCreated, so each pull runs
 * onRefresh.
 */
class WebFragment :
    HybridAssetFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    LifecycleListener {

    /**
     * Used both to observe SharedTextRequest events and to publish the selected-text events found
     * for them.
     */
    private val eventBus = FragmentActions
    private val logger = LoggingErrorConsumer(WebFragment::class.java)

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    private var emptyView: View? = null
    /**
     * Created only while null and not cleared in onDestroyView, so one instance outlives view
     * recreation and supplies the custom headers used by loadUrl.
     */
    private var webViewClient: CustomWebViewClient? = null
    /**
     * Holds the collector started by the latest showOnlineView, so the next call can cancel it.
     */
    private var loadingStatesJob: Job? = null

    /**
     * These are assigned from outside the class; reading one before assignment throws
     * UninitializedPropertyAccessException, and onActivityCreated already reads several.
     */
    lateinit var mainDispatcher: CoroutineDispatcher

    lateinit var ioDispatcher: CoroutineDispatcher

    lateinit var cookieMonster: CookieMonster

    lateinit var deepLinkUtils: DeepLinkUtils

    lateinit var networkStatus: NetworkStatus

    lateinit var snackbarUtil: SnackbarUtil

    lateinit var webViewInitializer: WebViewInitializer

    lateinit var webChromeClient: HybridWebChromeClient

    lateinit var webViewRequestInterceptor: WebViewRequestInterceptor

    private fun showEmptyView() {
        webView?.visibility = View.GONE
        emptyView?.visibility = View.VISIBLE
        // Stops the spinner so that a pull while offline does not leave it running.
        swipeRefreshLayout?.isRefreshing = false
    }

    private fun showOnlineView() {
        // Lets the page switch pull-to-refresh on and off.
        val setPTREnabledCommand = SetPTREnabledCommand { id, enabled ->
            swipeRefreshLayout?.post {
                // Posting runs the change on the thread that owns the layout, whatever thread
                // invoked the bridge command.
                swipeRefreshLayout?.isEnabled = enabled
            }
            // Reports success for the command id whether or not the layout still exists.
            BridgeCommandResult.success(id)
        }

        emptyView?.visibility = View.GONE
        webView?.visibility = View.VISIBLE

        val deepLinkHandler =
            Receiver<String> { deepLink ->
                handleDeepLink(
                    deepLink,
                )
            }

        // The non-null assertions need webViewClient to be set first, which onActivityCreated does
        // before its first call here.
        val hybridWebViewClient =
            WebFragmentWebViewClient(
                deepLinkHandler,
                webViewClient!!,
                viewModel.assetArgs.shouldUseArticleCaching,
                this,
                deepLinkUtils,
                webViewClient!!,
                articlePerformanceTracker,
                webViewRequestInterceptor,
            )
        // Each call replaces the previous collector, which lasts at most as long as the view.
        // Cancellation is expected on teardown, so it is not logged.
        loadingStatesJob?.cancel()
        // While the page loads the spinner shows, and it hides when loading ends; the job lives in
        // the view lifecycle scope.
        loadingStatesJob = hybridWebViewClient
            .loadingStates()
            .onEach { isLoading -> setRefreshing(isLoading) }
            .catch { t ->
                if (t !is CancellationException) ErrorLogger.e(t)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        webView?.apply {
            this.webViewClient = hybridWebViewClient
            initialize(
                webViewInitializer,
                WebViewType.WEB,
                setPTREnabledCommand,
            )
            deepLinkUtils.attachTo(this)
        }
        webView?.webChromeClient = webChromeClient
        // Cookies for the asset url are set before the load below.
        cookieMonster.setCookies(assetUrl)
        webView?.let { view ->
            lifecycleScope.launch {
                WebViewRenderProcessClient.attach(
                    view,
                    articlePerformanceTracker,
                )
            }
        }
        loadUrl(assetUrl)
    }

    private fun loadUrl(url: String?) {
        // A null url takes the offline branch even when connected: the snackbar shows and the
        // spinner stops.
        if (networkStatus.isConnected() && url != null) {
            webView?.loadUrl(
                url,
                webViewClient?.getCustomHeaders().orEmpty(),
            )
        } else {
            snackbarUtil.showOfflineSnackbar()
            swipeRefreshLayout?.isRefreshing = false
        }
        // The load is tracked in both branches, keyed by this fragment's hash code, so an offline
        // attempt is recorded too.
        val args = viewModel.assetArgs
        articlePerformanceTracker.trackLoadUrl(
            hashCode(),
            url,
            args.assetUri,
            args.assetType,
            true,
        )
    }

    private fun setRefreshing(shouldSet: Boolean) {
        swipeRefreshLayout?.setRefreshing(shouldSet)
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Each time the fragment becomes visible to the user, the saved scroll position is applied
        // again.
        restoreScrollPosition()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hasPaywall.update(true)
        // Menu actions load urls through loadUrl and so get the same connectivity check.
        menuManager.setLoadUrlHandler { url -> loadUrl(url) }
        eventBus.observe(SharedTextRequest::class.java)
            .asFlow()
            .onEach {
                // The asset is awaited off the main thread, and the result is used back in
                // the view lifecycle scope's context to reach the web view.
                val asset = withContext(ioDispatcher) { viewModel.asset.await() }
                // If the view is gone by the time the asset arrives, the request is dropped.
                webView?.let { view ->
                    doOnSharedTextFound(view, asset) { selectedTextEvent ->
                        selectedTextEvent?.apply(eventBus::publish)
                    }
                }
            }
            .catch { throwable -> logger.accept(throwable) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // On a later view recreation the existing client is kept.
        if (webViewClient == null) {
            webViewClient = CustomWebViewClient(activity, deepLinkUtils)
        }
        swipeRefreshLayout?.setOnRefreshListener(this)
        if (networkStatus.isConnected()) {
            showOnlineView()
        } else {
            showEmptyView()
        }
        // Rebuilds the options menu once the view state has been chosen.
        activity?.invalidateOptionsMenu()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assetUrl = viewModel.assetArgs.assetUrl
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(R.layout.fragment_web, container, false)
        emptyView = root.findViewById(R.id.llEmptyWebViewContainer)
        webView = root.findViewById(R.id.webView)
        swipeRefreshLayout = root.findViewById(R.id.webViewRefreshLayout)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroyed here, as onDestroy no longer sees the web view once it is cleared.
        webView?.destroy()
        // Clearing the references makes the later null-safe calls on these views do nothing until
        // onCreateView runs again.
        webView = null
        swipeRefreshLayout = null
        emptyView = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button ends the whole activity instead of handing the item to the superclass.
        if (android.R.id.home == item.itemId) {
            activity?.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        if (networkStatus.isConnected()) {
            showOnlineView()
        } else {
            showEmptyView()
        }
    }

    companion object Factory {
        /**
         * Interactive assets load their interactive url; every other asset loads its plain url, or
         * an empty string.
         */
        private fun resolveAssetUrl(asset: Asset) =
            if (asset is InteractiveAsset) {
                (asset as InteractiveAsset).getInteractiveUrl()
            } else {
                asset.getUrlOrEmpty()
            }

        // Appends the parameters of the given query string to the url.
        private fun appendQueryParams(
            url: String,
            query: String,
        ): String {
            val builder = Uri.parse(url).buildUpon()
            // The leading question mark makes Uri read the string as a query. For url "page?b=1"
            // and query "c=2&d=3" the result is "page?b=1&c=2&d=3"; a repeated key such as
            // "c=1&c=2" adds only c=1, since names form a set and getQueryParameter returns the
            // first value.
            val queryUri = Uri.parse("?$query")
            queryUri.queryParameterNames.forEach { key ->
                builder.appendQueryParameter(key, queryUri.getQueryParameter(key))
            }
            return builder.build()
                .toString()
        }

        /**
         * The url argument, or the asset's own url, becomes assetUrl, which onCreate loads. The
         * resolved url with the query appended is stored separately as overrideUrl.
         */
        fun createForUri(
            asset: Asset,
            query: String?,
            url: String?,
        ): WebFragment {
            val realUrl = resolveAssetUrl(asset)
            val urlWithParams = if (query != null) appendQueryParams(realUrl, query) else realUrl
            val assetArgs =
                AssetArgs(
                    assetUri = asset.safeUri,
                    assetUrl = url ?: asset.url,
                    assetType = asset.assetType,
                    assetLastModified = asset.lastModified,
                    overrideUrl = urlWithParams,
                )

            return WebFragment().apply {
                // Passing the data as the arguments bundle lets it be restored when the system
                // recreates the fragment.
                arguments = assetArgs.toBundle()
            }
        }

        fun createFromUrl(
            url: String,
            assetUri: String?,
            asset: Asset?,
            shouldUseArticleCaching: Boolean,
            shouldUseTunesHeader: Boolean,
            shouldUseRule51: Boolean,
        ): WebFragment {
            val webFragment = WebFragment()
            // A given asset's resolved url takes precedence over the url argument. The argument is
            // used only when asset is null or when resolving it yields null.
            val finalUrl = asset?.let { resolveAssetUrl(asset) } ?: url
            webFragment.arguments =
                AssetArgs(
                    assetUri = assetUri,
                    assetUrl = finalUrl,
                    assetType = asset?.assetType,
                    assetLastModified = asset?.lastModified,
                    shouldUseRule51 = shouldUseRule51,
                    shouldUseArticleCaching = shouldUseArticleCaching,
                    shouldUseTunesHeader = asset != null || shouldUseTunesHeader,
                ).toBundle()
            return webFragment
        }
    }
}
