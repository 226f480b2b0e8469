/*
 * Shows a web page inside a tab with pull-to-refresh. onCreateView finds the refresh layout and
 * web view, turns on JavaScript and DOM storage, hands the view to deepLinkUtils, and installs the
 * injected progress client, whose progress flow drives the refresh spinner. onActivityCreated
 * attaches a render-process client and starts the first load through htmlContentLoader, which also
 * handles refresh swipes. The lateinit dependencies must be set before onCreateView, and
 * onDestroyView stops the progress collection and tears the web view down.
 */
package com.peltador.android.features.you.youtab.webview

import com.peltador.android.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.preference.PreferenceManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltador.android.logging.NYTLogger
import com.peltador.android.readerhybrid.HybridWebView
import com.peltador.android.readerhybrid.WebViewRenderProcessClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.peltador.android.utils.DeepLinkUtils
import com.peltador.android.utils.FeatureFlagUtil
import unnamed.FragmentExtras
import unnamed.HybridWebChromeClient
import unnamed.IdResources
import unnamed.LifecycleScopes
import unnamed.ProgressWebViewClient
import unnamed.RefreshableTab
import unnamed.StringResources
import unnamed.WidgetTabPerformanceTracker

class WidgetFragment : BaseFragment(), RefreshableTab {
    lateinit var widgetTabPerformanceTracker: WidgetTabPerformanceTracker
    lateinit var featureFlagUtil: FeatureFlagUtil
    lateinit var webViewClientProgressWrapper: ProgressWebViewClient
    lateinit var webChromeClient: HybridWebChromeClient
    lateinit var deepLinkUtils: DeepLinkUtils
    lateinit var htmlContentLoader: WebContentLoader
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var hybridWebView: HybridWebView? = null
    private var progressJob: Job? = null

    override fun saveAssetUrl() {
        hybridWebView?.let {
            // Runs only while a web view exists, so after onDestroyView it does nothing.
            FragmentExtras.putUrl(this, "com.peltador.android.extra.ASSET_URL", it)
        }
    }

    fun getWidgetsSubtabUrl(): String {
        val global = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val widgetsSubtabEnabledUrl = global.getString(requireContext().getString(StringResources.widgets_subtab_url_key), "")

        // A missing key (null) and a stored empty string both fall back to the default URL; any
        // other stored value is returned unchanged.
        return if (widgetsSubtabEnabledUrl.isNullOrEmpty()) "https://www.publisher.example/your-space" else widgetsSubtabEnabledUrl
    }

    fun getSwipeRefreshLayout() = swipeRefreshLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        val view = inflater.inflate(R.layout.fragment_webview, container, false).apply {
            // The !! throws if the inflated layout lacks this id, so fragment_webview must contain
            // both the refresh layout and the web view.
            swipeRefreshLayout = (findViewById<SwipeRefreshLayout>(IdResources.webViewRefreshLayout))!!.apply {
                isEnabled = true
            }

            hybridWebView = (findViewById<HybridWebView>(IdResources.webView))!!.apply {
                settings.apply {
                    javaScriptEnabled = true
                    loadsImagesAutomatically = true
                    javaScriptCanOpenWindowsAutomatically = false
                    domStorageEnabled = true
                }

                // This reads a lateinit field, so deepLinkUtils, like the clients below, must be
                // assigned before the view is created or an UninitializedPropertyAccessException
                // is thrown.
                deepLinkUtils.addWebView(this)

                webViewClientProgressWrapper.apply {
                    setup(
                        false,
                        this@WidgetFragment,
                        null,
                        LifecycleScopes.of(this@WidgetFragment)
                    )
                    // Mirror the page-load progress in the pull-to-refresh indicator
                    progressJob?.cancel()
                    // The earlier job is cancelled first so two collectors never toggle the
                    // spinner at once if the view is created again. Each emitted value sets
                    // isRefreshing, for example true while loading and false when done. An error
                    // is logged by catch and ends the collection without crashing.
                    progressJob = progressFlow().onEach { showProgress ->
                        getSwipeRefreshLayout()?.isRefreshing = showProgress
                    }.catch {
                        NYTLogger.error(it)
                    }.launchIn(LifecycleScopes.of(this@WidgetFragment))
                }.also { webViewClient = it }

                webChromeClient = this@WidgetFragment.webChromeClient
            }
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        hybridWebView?.let {
            LifecycleScopes.of(this).launch {
                try {
                    WebViewRenderProcessClient.attach(it, widgetTabPerformanceTracker)
                } catch (e: Throwable) {
                    // Cancellation happens when the lifecycle scope ends, so only other failures
                    // are logged.
                    if (e !is CancellationException) {
                        NYTLogger.error(e)
                    }
                }
            }
        }

        // A swipe and the first load both go through the same loader.
        swipeRefreshLayout?.setOnRefreshListener { htmlContentLoader.load() }
        htmlContentLoader.load()
        activity?.invalidateOptionsMenu()
    }

    override fun onDestroyView() {
        // Collection stops before teardown so the flow no longer writes to the refresh layout.
        progressJob?.cancel()
        progressJob = null
        hybridWebView?.apply {
            swipeRefreshLayout?.removeView(this)
            destroy()
            // Swapping in a plain WebViewClient drops the view's reference to the progress
            // wrapper.
            webViewClient = WebViewClient()
            freeMemory()
        }
        // With the field null, saveAssetUrl, onPause and onResume skip the web view until a new
        // view is created.
        hybridWebView = null
        super.onDestroyView()
    }

    override fun onPause() {
        hybridWebView?.apply {
            onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        hybridWebView?.apply {
            onResume()
        }
        // The tracker is notified on every resume, after the web view itself has resumed.
        widgetTabPerformanceTracker.onTabResumed()
    }
}
