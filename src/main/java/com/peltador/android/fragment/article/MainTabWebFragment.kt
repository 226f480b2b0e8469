/*
 * Shows a configured web page in a WebView inside a pull-to-refresh layout, or an empty offline
 * view when there is no network. onCreate reads the parcelled arguments and tracks a page view;
 * onCreateView inflates the binding, wires pull-to-refresh to loadArticleOrOffline and picks the
 * online or offline view. showOnlineView sets up the client wrapper, bridge commands, chrome
 * client and cookies before calling loadUrl, which loads with custom headers or shows a no-network
 * snackbar. The nullable binding is the shared state, so every view access goes through binding?
 * and does nothing once the view is destroyed.
 */
package com.peltador.android.fragment.article

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.peltador.android.eventtracker.context.PageContextDelegate
import com.peltador.android.hybrid.HybridAssetUtils
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.SendAnalyticCommand
import com.peltador.android.hybrid.bridge.SetPTREnabledCommand
import com.peltador.android.lifecycle.LifecycleMarker
import com.peltador.android.navigation.factory.NavigationIntentFactory
import com.peltador.android.performancetrackerclient.event.ArticlePerformanceTracker
import com.peltador.android.readerhybrid.WebViewCustomHeaders
import com.peltador.android.readerhybrid.WebViewType
import com.peltador.android.readerhybrid.WebViewRenderProcessClient
import com.peltador.android.readerhybrid.widget.FullscreenChromeClient
import com.peltador.android.subauth.util.SubauthCookieManager
import com.peltador.android.utils.DeepLinkUtils
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.pauseWebView
import com.peltador.android.utils.snackbar.SnackbarUtil
import com.peltador.android.utils.snackbar.showNoNetworkSnackBar
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.Logger as AppLogger
import com.peltador.android.databinding.FragmentWebWithToolbarBinding
import unnamed.LifecycleAwareListener
import unnamed.ArticleFragmentListener
import unnamed.WebFragmentCallbacks
import unnamed.RemoteConfig

@ExperimentalCoroutinesApi
class MainTabWebFragment : HiltMainTabWebFragment(),
    LifecycleMarker,
    LifecycleAwareListener,
    ArticleFragmentListener,
    WebFragmentCallbacks {

    @Inject lateinit var cookieMonster: SubauthCookieManager
    @Inject lateinit var webViewClientProgressWrapper: WebViewClientProgressWrapper
    @Inject lateinit var articlePerformanceTracker: ArticlePerformanceTracker
    @Inject lateinit var networkStatus: NetworkStatus
    @Inject lateinit var eventTracker: ArticleEventTracker
    @Inject lateinit var webViewCustomHeaders: WebViewCustomHeaders
    @Inject lateinit var singleArticleActivityNavigator: NavigationIntentFactory
    @Inject lateinit var snackbarUtil: SnackbarUtil
    @Inject lateinit var deepLinkUtils: DeepLinkUtils
    @Inject lateinit var webChromeClient: FullscreenChromeClient
    @Inject lateinit var remoteConfig: RemoteConfig

    /**
     * Set in onCreate from the "MainTabWebFragmentArgs" parcelable; reading it before then throws
     * because it is lateinit.
     */
    private lateinit var args: MainTabWebFragmentArgs
    /**
     * Non-null only between onCreateView and onDestroyView, so delayed or posted work that reads
     * it after the view is gone does nothing.
     */
    private var binding: FragmentWebWithToolbarBinding? = null
    /**
     * Holds the current loading-flow collector so that each showOnlineView call, including those
     * from pull-to-refresh, can cancel the previous one.
     */
    private var loadingJob: Job? = null

    /**
     * Parsed once, on first use, from a comma-separated config value; for example " a.com, ,b.com"
     * becomes [a.com, b.com], with blank entries dropped.
     */
    private val articleHosts by lazy {
        remoteConfig.mainTabArticleHosts()
            .split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
    }

    /**
     * Starts the activity built by forNotification, with two false flags and the referring source
     * and section name from args, then records the tap; requireActivity throws if the fragment is
     * detached.
     */
    private fun launchSingleArticle(url: String) {
        with(requireActivity()) {
            startActivity(singleArticleActivityNavigator.forNotification(
                this,
                url,
                false,
                false,
                args.referringSource,
                args.sectionFriendlyName
            ))
        }
        eventTracker.trackAssetTap(this, url)
    }

    /**
     * Hides the WebView, shows the empty view and stops the spinner.
     */
    private fun showOfflineView() {
        binding?.apply {
            webView.visibility = View.GONE
            viewEmpty.root.visibility = View.VISIBLE
            webViewRefreshLayout.isRefreshing = false
        }
    }

    private fun showOnlineView() {
        binding?.apply {
            // Links to the configured article hosts (or any link, if none are configured) open in the app;
            // all other links open externally.
            webViewClientProgressWrapper.setCallbacks(
                onAmpPageLoad = {},
                retrieveCustomHeader = true,
                fragmentCallbacks = this@MainTabWebFragment,
                onArticleLinkClick = { url ->
                    val uri = Uri.parse(url)
                    when {
                        // Uri.host is null for a relative or malformed URL and the list never
                        // contains null, so such links take the external branch unless the list is
                        // empty; a host of b.com against [a.com] also goes external.
                        articleHosts.isEmpty() || articleHosts.contains(uri.host) -> {
                            launchSingleArticle(url)
                            true
                        }
                        else -> {
                            // Both branches return true.
                            startActivity(Intent(Intent.ACTION_VIEW, uri))
                            true
                        }
                    }
                }
            )

            // Lets the page turn pull-to-refresh on or off; View.post queues the change on the UI
            // thread, and the reply carries the same commandId.
            val setPTREnabledCommand = SetPTREnabledCommand { commandId, enabled ->
                webViewRefreshLayout.post {
                    webViewRefreshLayout.isEnabled = enabled
                }

                BridgeCommandResult.createResult(commandId)
            }

            // Keeps the refresh spinner in step with page loading. Errors other than cancellation
            // are logged, and collection stops after the first one. Each call replaces the previous
            // collector, which lasts at most as long as the view.
            loadingJob?.cancel()
            loadingJob = webViewClientProgressWrapper.loadingFlow()
                .onEach { isLoading -> webViewRefreshLayout.isRefreshing = isLoading }
                .catch { if (it !is CancellationException) AppLogger.e(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)


            viewEmpty.root.visibility = View.GONE
            webView.apply {
                visibility = View.VISIBLE
                // Set before bindBridge and the load so that loading events for this page reach
                // the wrapper that feeds loadingFlow.
                webViewClient = webViewClientProgressWrapper

                bindBridge(
                    viewLifecycleOwner.lifecycleScope,
                    WebViewType.WEB,
                    setPTREnabledCommand,
                    IsInteractiveTabCommand(),
                    SendAnalyticCommand(PageContextDelegate.pageContextFor(this@MainTabWebFragment))
                )

                deepLinkUtils.attachTo(this)

                webChromeClient = this@MainTabWebFragment.webChromeClient

                // Cookies are added before the load below so that the first request for args.url
                // can carry them.
                cookieMonster.addCookiesForDomain(args.url)

                // Notify performance tracker of unresponsiveness
                lifecycleScope.launch {
                    WebViewRenderProcessClient.observeWebViewResponsiveState(
                        this@apply,
                        articlePerformanceTracker
                    )
                }
                // Qualified to call the fragment's loadUrl rather than WebView.loadUrl, so the
                // network check, custom headers and performance tracking apply.
                this@MainTabWebFragment.loadUrl(args.url)
            }
        }
    }

    /**
     * When offline, only the snackbar and the stopped spinner result, yet tracking still starts in
     * both cases, keyed by this fragment's hashCode.
     */
    private fun loadUrl(url: String) {
        binding?.apply {
            if (networkStatus.isConnected()) {
                webViewCustomHeaders.loadWithHeaders(webView, url)
            } else {
                snackbarUtil.showNoNetworkSnackBar()
                webViewRefreshLayout.isRefreshing = false
            }
            articlePerformanceTracker.startTracking(this@MainTabWebFragment.hashCode(), url, null, null, true)
        }
    }

    private fun restoreScrollPosition() {
        binding?.apply {
            // If a scroll position was saved, scroll back to it after a short delay.
            val scrollPosition = webView.savedScrollPosition
            if (scrollPosition > 0) {
                // The runnable reads binding again because the view may be destroyed during the
                // 250 ms delay.
                webView.postDelayed({
                    binding?.webView?.apply {
                        scrollBy(0, scrollPosition)
                    }
                }, 250)
            }
        }
    }

    /**
     * The pull-to-refresh path records the refresh only when online, then rebuilds the online
     * view, which reloads args.url.
     */
    private fun loadArticleOrOffline() {
        if (networkStatus.isConnected()) {
            eventTracker.trackPullToRefresh(this)
            showOnlineView()
        } else {
            showOfflineView()
        }
    }

    /**
     * The binding is assigned before showOnlineView or showOfflineView runs, because both read it
     * through binding?.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentWebWithToolbarBinding.inflate(inflater, container, false).apply {
            binding = this
            webViewRefreshLayout.setOnRefreshListener { loadArticleOrOffline() }
            if (networkStatus.isConnected()) showOnlineView() else showOfflineView()
        }.root

    override fun onUserVisibilityChanged(isVisible: Boolean) {
        binding?.apply {
            // Pauses the WebView while the tab is hidden and resumes it when the tab is visible
            // again.
            if (isVisible) webView.onResume() else webView.pauseWebView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly keyed argument makes error() throw IllegalStateException before the
        // page view is tracked.
        args = requireArguments().getParcelable("MainTabWebFragmentArgs")
            ?: error("Missing MainTabWebFragment args")
        eventTracker.trackPageView(this, args.url)
    }

    override fun onDestroyView() {
        // Cleared before super so later callbacks see a null binding instead of a destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onResumeWebView() {
        binding?.apply {
            // Restores the asset URL under the extra key first, then scrolls back to any saved
            // position.
            HybridAssetUtils.restoreAssetUrl(this@MainTabWebFragment, "com.peltador.android.extra.ASSET_URL", webView)
            restoreScrollPosition()
        }
    }

    companion object {
        /**
         * Stores the arguments under the same key that onCreate reads them from.
         */
        fun create(url: String, referringSource: String, sectionFriendlyName: String) =
            MainTabWebFragment().apply {
                arguments = bundleOf(
                    "MainTabWebFragmentArgs" to MainTabWebFragmentArgs(
                        url,
                        referringSource,
                        sectionFriendlyName
                    )
                )
            }
    }
}
