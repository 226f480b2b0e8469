/*
 * The home tab screen: a web view showing the HTML HomeViewModel publishes, under a centered
 * spinner. onCreateView builds both views, onViewCreated collects the page and failure flows while
 * the view is started and asks for a load, and onResume asks again once the shown page is stale.
 * The web view's tag holds the last HTML loaded, so an unchanged page is never reloaded.
 * onDestroyView drops both views; after that render draws nothing and a reselect fetches afresh.
 */
package com.peltador.android.features.home.ui

import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.abra.AbraManager
import com.peltador.android.designsystem.uiview.ProgressVisibility
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.features.home.HomeViewState
import com.peltador.android.libs.messagingarchitecture.core.MessageStateFactory
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.TimeStampUtil
import com.peltador.android.utils.snackbar.SnackbarUtil
import kotlinx.coroutines.launch
import unnamed.AuthClient
import unnamed.FeatureFlags
import unnamed.FragmentCallbacks
import unnamed.FullscreenVideoClient
import unnamed.HomeConfig
import unnamed.HomeDefaults
import unnamed.HomeHelper
import unnamed.HomeLoadState
import unnamed.HomeTabController
import unnamed.LinkRouter
import unnamed.MediaSetupFactory
import unnamed.Refreshable
import unnamed.RemoteConfig
import unnamed.ScopedPageTracker

/**
 * The home tab: the home page of [HomeViewModel] in a web view whose links go through
 * [HomeWebViewClient], with a progress indicator until the first page is shown and a retry
 * message when a load fails.
 */
class HomeFragment : Hilt_HomeFragment(), Refreshable {

    /**
     * Lateinit: each must be set before its first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var linkRouter: LinkRouter
    lateinit var snackbarUtil: SnackbarUtil
    lateinit var fullscreenVideoClient: FullscreenVideoClient
    lateinit var homeSectionFront: ScopedPageTracker
    lateinit var homeTabController: HomeTabController
    lateinit var homeWebViewClient: HomeWebViewClient
    lateinit var authClient: AuthClient
    lateinit var mediaSetupFactory: MediaSetupFactory
    lateinit var networkMonitor: NetworkStatus
    lateinit var homeCache: HomeLoadState
    lateinit var homeConfig: HomeConfig
    lateinit var homeHelper: HomeHelper
    lateinit var timeStampUtil: TimeStampUtil
    lateinit var collectionStore: RemoteConfig
    lateinit var fragmentCallbacks: FragmentCallbacks
    lateinit var appPreferences: AppPreferences
    lateinit var application: Application
    lateinit var featureFlags: FeatureFlags
    lateinit var homeDefaults: HomeDefaults
    lateinit var messageStateFactory: MessageStateFactory
    lateinit var et2Scope: ET2Scope
    lateinit var abraManager: AbraManager

    /**
     * ViewModelProvider(this) uses the default factory from Hilt_HomeFragment and this fragment's
     * store, so the view model outlives the view.
     */
    val viewModel: HomeViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }

    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val web = WebView(context)
        mediaSetupFactory.setUp(web, fullscreenVideoClient)
        web.webViewClient = homeWebViewClient
        homeTabController.attach(web)
        val progress = ProgressBar(context).apply { isIndeterminate = true }
        webView = web
        progressBar = progress
        // The spinner is added second, so the frame layout draws it over the web view.
        return FrameLayout(context).apply {
            addView(web, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; both are StateFlows, so a
            // restart sees the current value at once and reshows the retry message while failed
            // stays true.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.viewState.collect { render(it) } }
                launch { viewModel.failed.collect { failed -> if (failed) homeHelper.showLoadError { viewModel.refresh() } } }
                // The home page is tracked while the screen is in view.
                launch { homeSectionFront.trackPage(PAGE_TYPE) }
            }
        }
        // Not forced: HomeViewModel asks with FETCH_IF_STALE and cancels any load already under
        // way.
        viewModel.load()
    }

    override fun onResume() {
        super.onResume()
        // A page gone stale while the reader was away is fetched again, when there is a network.
        val content = viewModel.viewState.value.homeContent ?: return
        // Nothing runs before a page exists or while offline; this load is likewise not forced.
        if (networkMonitor.isConnected() &&
            homeConfig.isStale(content.fetchingDate.toEpochMilli(), System.currentTimeMillis())
        ) {
            viewModel.load()
        }
    }

    private fun render(state: HomeViewState) {
        // Only INVISIBLE hides the spinner; every other value shows it.
        progressBar?.visibility = if (state.progressVisibility == ProgressVisibility.INVISIBLE) View.GONE else View.VISIBLE
        val html = state.html ?: return
        val web = webView ?: return
        // The page is loaded again only when its HTML changed.
        if (web.tag != html) {
            // The tag is set before the load, so the same HTML replayed on a restart compares
            // equal and is skipped.
            web.tag = html
            web.loadDataWithBaseURL(homeDefaults.baseUrl, html, homeDefaults.mimeType, homeDefaults.encoding, null)
        }
    }

    /** A reselect of the tab: back to the page's top, or a fresh page when it already is there. */
    override fun refresh() {
        val web = webView
        // With no web view the reselect counts as at the top and forces a fetch.
        if (web != null && web.scrollY > 0) {
            homeTabController.scrollToTop()
        } else {
            viewModel.refresh()
        }
    }

    override fun onWebContentLoaded() {
        progressBar?.visibility = View.GONE
    }

    override fun onDestroyView() {
        // The web view is detached from the tab controller before it is destroyed; the fields are
        // then cleared since the fragment can outlive its view, as on the back stack.
        webView?.let {
            homeTabController.detach(it)
            it.destroy()
        }
        webView = null
        progressBar = null
        super.onDestroyView()
    }

    private companion object {
        /**
         * Passed to trackPage on each STARTED; HomeViewModel uses the same string as its page
         * name.
         */
        const val PAGE_TYPE = "homepage"
    }
}
