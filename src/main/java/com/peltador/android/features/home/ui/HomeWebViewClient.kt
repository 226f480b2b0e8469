/*
 * Routes links tapped in the home web view. Encoded URLs are decoded, and a fallback URL is pulled
 * from them. Links meant for outside the app go to the URL launcher. All other links become an
 * activity intent through the deep-link manager. Setup ties the client to the fragment's lifecycle
 * scope and the Today hybrid type, and each finished page load notifies the fragment if it is
 * Refreshable.
 */
package com.peltador.android.features.home.ui

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.peltador.android.performancetrackerclientphoenix.event.base.HybridType
import com.peltador.android.readerhybrid.MainWebViewClient
import com.peltador.navigation.deeplink.DeepLinkManager
import com.peltador.navigation.deeplink.NytUrl
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.FallbackUrlExtractor
import unnamed.NavigationRequest
import unnamed.Navigator
import unnamed.Refreshable
import unnamed.lifecycleScopeOf
import android.app.Activity
import com.peltador.android.articlefront.hybrid.HybridLinkHandlerImpl
import com.peltador.android.utils.snackbar.SnackbarUtil
import unnamed.PanelManager
import unnamed.WebViewBridge
import com.peltador.android.menu.MenuManager
import unnamed.HomeTabController
import unnamed.EventTrackerStore
import unnamed.LinkRouter
import unnamed.VideoHelper

class HomeWebViewClient(
    private val fragment: Fragment,
    private val deepLinkManager: DeepLinkManager,
    private val navigator: Navigator,
) : MainWebViewClient() {

    lateinit var activity: Activity
    lateinit var hybridLinkHandler: HybridLinkHandlerImpl
    lateinit var snackbarUtil: SnackbarUtil
    lateinit var webViewBridge: WebViewBridge
    lateinit var panelManager: PanelManager
    lateinit var linkRouter: LinkRouter
    lateinit var menuManager: MenuManager
    lateinit var homeTabController: HomeTabController
    lateinit var eventTrackerStore: EventTrackerStore
    lateinit var videoHelper: VideoHelper
    /**
     * Overwritten on each in-app navigation with whether the raw request URL is a deep link.
     */
    private val deepLinkActive: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        attachScope(fragment.lifecycleScopeOf())
        applyHybridType(HybridType.Today)
    }

    override suspend fun handleURL(request: NavigationRequest) {
        val url = request.url
        // Only encoded URLs yield a fallback; a plain URL passes through unchanged with a null
        // fallback.
        val (cleanUrl, deepLinkUrl) = if (NytUrl.isEncoded(url)) {
            val decodedUrl = NytUrl.repository.decode(url)
            decodedUrl to FallbackUrlExtractor.extract(decodedUrl)
        } else {
            url to null
        }
        // The check runs on the decoded URL, so an encoded external link still opens outside the
        // app.
        if (NytUrl.shouldOpenExternally(cleanUrl)) {
            val resolved = NytUrl.repository.toExternalUrl(cleanUrl)
            urlLauncher().launch(fragment.requireContext(), resolved)
        } else {
            val webView = request.webView
            val context = webView.context
            // Uses the raw request URL rather than the decoded one.
            deepLinkActive.value = NytUrl.isDeepLink(request.url)
            // A null result means no activity is started and the navigator is not notified.
            deepLinkManager.resolveIntent(
                context = context,
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(cleanUrl)),
                useStackBuilder = true,
                fallbackUrl = deepLinkUrl,
            )?.let { intent ->
                navigator.onNavigate()
                // The navigator is notified before the activity launches.
                context.startActivity(intent)
            }
        }
    }

    override fun onPageFinished(
        view: WebView,
        url: String,
    ) {
        // The base handling runs first, before the fragment hears that content loaded.
        super.onPageFinished(view, url)
        (fragment as? Refreshable)?.onWebContentLoaded()
    }
}
