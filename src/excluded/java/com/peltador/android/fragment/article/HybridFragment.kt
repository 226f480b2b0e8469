/*
 * Shows one article in a hybrid web view and drives ads and timing from the page's own events.
 * onCreate starts the shared timing helper, and onCreateView binds the web view and progress bar.
 * onActivityCreated then collects load and resize events, configures the web view and loads the
 * asset fetched off the main thread. Load events restore scroll, reveal the page, hide the
 * progress bar and attach ads, while resize, scroll and page-id changes on resume are forwarded to
 * the ad initializer. onDestroy releases the web view client and destroys the timing helper.
 */
package com.peltador.android.fragment.article

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.peltador.android.R
import com.peltador.android.api.cms.ArticleAsset
import com.peltador.android.articlefront.hybrid.HybridDeepLinkExtrasProvider
import com.peltador.android.eventtracker.context.PageContextDelegate
import com.peltador.android.fragment.AssetArgs
import com.peltador.android.fragment.article.hybrid.SubscriptionStatusCommand
import com.peltador.android.hybrid.HybridEventListener
import com.peltador.android.hybrid.ad.HybridAdInitializer
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.integration.timing.ReportingTimingHelper
import com.peltador.android.hybrid.integration.timing.TimingHelper
import com.peltador.android.preference.font.FontResizeDialogFragment
import com.peltador.android.readerhybrid.HybridWebView
import com.peltador.android.readerhybrid.HybridWebViewClient
import com.peltador.android.readerhybrid.WebViewInitializer
import com.peltador.android.readerhybrid.WebViewRenderProcessClient
import com.peltador.android.readerhybrid.WebViewType
import com.peltador.android.utils.FeatureFlagUtil
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import unnamed.EmbeddedLinkWebChromeClient
import unnamed.Logger as ErrorLogger
import unnamed.EventBus
import unnamed.NestedScrollingDelegate
import unnamed.SharedTextEvent

class HybridFragment : ArticleFragment(), View.OnScrollChangeListener {

    /**
     * A single helper for the whole fragment: started in onCreate, handed to the web view in
     * setupWebView so both report into it, and destroyed in onDestroy.
     */
    private val timingHelper: TimingHelper = ReportingTimingHelper()
    /**
     * Used both to subscribe to SharedTextEvent and to post the selected text back.
     */
    private val eventBus = EventBus

    override fun onUserVisible() {
        super.onUserVisible()
        webView?.apply {
            // Reports page timing only once the web view has a URL; before the article load sets
            // one, nothing is reported.
            url?.let { timingHelper.onPageFinished(this, it) }
        }
    }

    /**
     * Page id from the previous onResume; it stays null until the first resume, so that resume
     * never notifies the ads.
     */
    private var lastPageId: String? = null

    @Inject lateinit var hybridAdInitializer: HybridAdInitializer

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener is attached to the web view before its events are collected. Collection
        // uses the view lifecycle scope, so it stops with the view, and any error goes to
        // handleError, which also ends the flow.
        webView?.apply { eventListener.attach(this) }
        eventListener.events()
            .onEach { handleHybridEvent(it) }
            .catch { error -> handleError(error) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Must run before the load below so the clients, bridge command and timing helper are in
        // place when the article starts loading.
        setupWebView()

        timingHelper.onMessage("onActivityCreated() starting to loadContent()")
        // Stays visible until an ON_LOAD event or an error from the event flow hides it.
        progressIndicator?.visibility = View.VISIBLE
        // The fetch awaits on the IO dispatcher and loadArticle runs back on the main thread. If
        // the asset is not an ArticleAsset, the cast throws and the catch below reports it.
        lifecycleScope.launch {
            try {
                val asset = withContext(Dispatchers.IO) { viewModel.asset().await() }
                // The asset is recorded under this fragment's hashCode.
                articlePerformanceTracker.setAsset(hashCode(), asset, isPreloaded = false)
                webView?.loadArticle(asset as ArticleAsset)
            } catch (error: Throwable) {
                ErrorLogger.report(error)
            }
        }

        webView?.let { webview ->
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    WebViewRenderProcessClient.attach(webview, articlePerformanceTracker)
                } catch (error: Throwable) {
                    // Cancellation is filtered out because the scope is cancelled whenever the
                    // view is destroyed, and that is not an error.
                    if (error !is CancellationException) {
                        ErrorLogger.report(error, "cannot redirect to url")
                    }
                }
            }
            // Only subscribed when the flag is on. The collection ends with the fragment's
            // view lifecycle scope.
            if (featureFlagUtil.isSharedTextEnabled())
                // The Rx stream becomes a flow whose upstream runs on IO through flowOn, while
                // onEach runs in the view lifecycle scope.
                eventBus.events(SharedTextEvent::class.java)
                    .asFlow()
                    .flowOn(Dispatchers.IO)
                    .onEach { handleSharedTextClicked(it) }
                    .catch { error ->
                        if (error !is CancellationException) {
                            ErrorLogger.report(error, "cannot redirect to url")
                        }
                    }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupWebView() {
        webView?.apply {
            initialize(
                webViewInitializer,
                WebViewType.HYBRID,
                arrayOf<BridgeCommand>(subscriptionStatusCommand)
            )
            setNestedScrollingDelegate(NestedScrollingDelegate(this))
        }

        // The client is bound to this fragment and the extras provider before being installed as
        // the web view's client.
        hybridWebViewClient.attachTo(this, hybridDeepLinkExtrasProvider)
        webView?.webViewClient = hybridWebViewClient
        webView?.webChromeClient = embeddedLinkWebChromeClient
        webView?.apply {
            // Returns false so the web view still handles every touch, and only ACTION_DOWN
            // notifies the view model, once per gesture.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    viewModel.onTouch()
                }
                false
            }
            // The fragment's helper is shared with the web view so page and fragment milestones
            // land in one timeline.
            this.timingHelper = this@HybridFragment.timingHelper
            setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.app_theme_background
                )
            )
        }
    }

    private fun handleHybridEvent(hybridEvent: HybridEventListener.HybridEvent) {
        ErrorLogger.log(hybridEvent.name)
        when (hybridEvent) {
            HybridEventListener.HybridEvent.ON_LOAD -> {
                webView?.apply {
                    // Scroll is restored only for a positive saved position, so 0 leaves the page
                    // at the top. This happens before the view is made visible, so the page
                    // appears already scrolled.
                    val scrollPosition = savedScrollPosition
                    if (scrollPosition > 0) {
                        webView?.scrollTo(0, scrollPosition)
                    }
                    webView?.visibility = View.VISIBLE
                    progressIndicator?.visibility = View.GONE

                    timingHelper.onMessage("HybridJavaScriptUtil.onLoad(): " + title)
                    // Ads are attached only after the page has loaded, with the fragment's root
                    // view.
                    hybridAdInitializer.attach(
                        this,
                        requireView()
                    )
                }
            }
            HybridEventListener.HybridEvent.ON_RESIZE -> hybridAdInitializer.onResize()
        }
    }

    private fun handleError(error: Throwable) {
        // The progress bar is hidden for any error, cancellation included, so a dead event flow
        // never leaves a spinner on screen.
        if (error !is CancellationException) {
            ErrorLogger.report(error, "HybridFragment")
        }
        progressIndicator?.visibility = View.GONE
    }

    private fun handleSharedTextClicked(event: SharedTextEvent?) {
        // The asset is awaited even when the event is null, but only a non-null event leads to the
        // text lookup.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val asset = viewModel.asset().await()
                if (event != null) {
                    webView?.let {
                        // Each selected text found is posted back to the event bus.
                        doOnSharedTextFound(it, asset) { selectedText ->
                            eventBus.post(selectedText)
                        }
                    }
                }
            } catch (error: Throwable) {
                ErrorLogger.report(error)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        timingHelper.start(this.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets the fragment contribute the speak and font-resize items handled in
        // onOptionsItemSelected.
        setHasOptionsMenu(true)

        timingHelper.onMessage("starting xml inflation")
        val rootView = inflater.inflate(R.layout.fragment_hybrid, container, false)
        timingHelper.onMessage("finished xml inflation")

        // Set here so onActivityCreated can use it. If the id is missing, webView is null and
        // every webView call does nothing.
        webView = rootView.findViewById(R.id.hybridWebView)
        webView?.setOnScrollChangeListener(this)
        progressIndicator = rootView.findViewById(R.id.progress_indicator)
        return rootView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Consumed with no action, so the item never falls through to other handlers.
            R.id.action_speak -> {
                true
            }
            R.id.menu_font_resize -> {
                FontResizeDialogFragment.show(childFragmentManager)
                true
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // Throws if the activity is not an AppCompatActivity.
        val pageId =
            PageContextDelegate.pageContextFor(requireActivity() as AppCompatActivity).pageId()
        // Tell the ads about a new page context when it changed since the last resume
        if (lastPageId?.let { it != pageId } == true) {
            hybridAdInitializer.onPageChanged(pageId)
        }
        lastPageId = pageId
    }

    public override fun onDestroy() {
        // Released before super.onDestroy, while the injected client is still held.
        hybridWebViewClient.release()
        timingHelper.destroy()
        super.onDestroy()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Every scroll change is forwarded, whatever its direction or distance.
        hybridAdInitializer.onScroll()
    }

    companion object {
        /**
         * The asset arguments travel in the bundle, so they survive the fragment being recreated.
         */
        fun newInstance(assetArgs: AssetArgs): HybridFragment {
            val fragment = HybridFragment()
            fragment.arguments = assetArgs.toBundle()
            return fragment
        }
    }
    /**
     * Bound in onCreateView, then shown while loading and hidden on load or error.
     */
    private var progressIndicator: ProgressBar? = null
    @Inject
    lateinit var hybridDeepLinkExtrasProvider: HybridDeepLinkExtrasProvider
    @Inject
    lateinit var hybridWebViewClient: HybridWebViewClient
    @Inject
    lateinit var webViewInitializer: WebViewInitializer
    /**
     * Supplies the ON_LOAD and ON_RESIZE events collected in onActivityCreated.
     */
    @Inject
    lateinit var eventListener: HybridEventListener
    /**
     * The only bridge command registered when the web view is initialized.
     */
    @Inject
    lateinit var subscriptionStatusCommand: SubscriptionStatusCommand
    @Inject
    lateinit var embeddedLinkWebChromeClient: EmbeddedLinkWebChromeClient
    /**
     * Decides whether shared-text events are subscribed at all.
     */
    @Inject
    lateinit var featureFlagUtil: FeatureFlagUtil
}
