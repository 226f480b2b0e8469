package com.peltador.android.fragment

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltador.android.ar.ArView
import com.peltador.android.ar.ArWebViewContainer
import com.peltador.android.ar.requestCameraPermission
import com.peltador.android.databinding.FragmentHybridBinding
import com.peltador.android.deeplink.types.handoff.HandoffManager
import com.peltador.android.fragment.article.HtmlContentLoaderFactory
import com.peltador.android.fragment.article.HybridEventManager
import com.peltador.android.fragment.article.WebViewClientFactory
import com.peltador.android.fragment.paywall.PaywallAssetHandler
import com.peltador.android.home.ui.utils.FontResizeMenuHandler
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.menu.MenuManager
import com.peltador.android.readerhybrid.HybridWebView
import com.peltador.android.readerhybrid.WebViewBridge
import com.peltador.android.readerhybrid.WebViewSettingsConfigurator
import com.peltador.android.readerhybrid.WebViewType
import com.peltador.android.share.HybridShareCommand
import com.peltador.android.side.effects.SideEffectOnScrollObserver
import com.peltador.android.utils.DeepLinkUtils
import dagger.Lazy
import kotlinx.coroutines.launch
import unnamed.ContentLoader
import unnamed.EventReporter
import unnamed.FeatureFlags
import unnamed.HybridPerformanceTracker
import unnamed.SetHolder
import unnamed.ThrowableHandler

/**
 * Shows one article page in a [HybridWebView]: a hybrid article's body, or a web page by its url,
 * with pull to refresh, the article menu, the paywall and the page's scroll side effects. The
 * fields are set by the fragment component (unnamed.WebViewFragmentInjector) on the first attach.
 */
class WebViewFragment : HiltWebViewFragment(), SwipeRefreshLayout.OnRefreshListener, ArWebViewContainer {

    lateinit var webViewClientFactory: WebViewClientFactory

    lateinit var deepLinkUtils: DeepLinkUtils

    /** The page's own bridge commands, where the component gives them. */
    @JvmField
    var bridgeCommandsFactory: SetHolder? = null

    lateinit var pageViewId: String

    lateinit var hybridPerformanceTracker: HybridPerformanceTracker

    lateinit var hybridEventManager: Lazy<HybridEventManager>

    lateinit var featureFlagUtil: FeatureFlags

    lateinit var hasPaywall: PaywallAssetHandler

    lateinit var htmlContentLoaderFactory: HtmlContentLoaderFactory

    lateinit var menuManager: MenuManager

    @JvmField
    var sideEffectOnScrollObserver: SideEffectOnScrollObserver? = null

    /** Sends the events stored while the page was read when the reader leaves it. */
    @JvmField
    var eventReporter: EventReporter? = null

    /** Opens a sister app's links in that app. */
    @JvmField
    var appLauncher: HandoffManager? = null

    /** The page's chrome client: new windows, full-screen video. */
    @JvmField
    var webViewSupport: WebChromeClient? = null

    /** The settings of a web page (a hybrid body's are set by the view's own load). */
    @JvmField
    var webViewSettings: WebViewSettingsConfigurator? = null

    /** The page's share command. */
    @JvmField
    var webShareHandler: HybridShareCommand? = null

    /** Takes the page's AR commands (its NYTAND interface) to the AR processor, and their answers back. */
    @JvmField
    var webViewBridge: WebViewBridge? = null

    /** Gives the page's AR view its presenter (which takes the AR processor's commands), activity and snackbar. */
    @JvmField
    var arViewInjector: dagger.MembersInjector<ArView>? = null

    private var binding: FragmentHybridBinding? = null

    private var contentLoader: ContentLoader? = null

    /** The page's arguments, as [create] put them. */
    val assetArgs: AssetArgs
        get() = requireNotNull(requireArguments().getParcelable<AssetArgs>(AssetArgs.ARGS_KEY))

    /** Null while the fragment has no view. */
    val hybridWebView: HybridWebView?
        get() = binding?.webView

    /** The page's AR view, laid out behind the web view (an AR embed shows its camera scene through it). */
    var arView: ArView? = null
        private set

    fun swipeRefreshLayout(): SwipeRefreshLayout? = binding?.webViewRefreshLayout

    fun assetViewModel(): AssetViewModel = ViewModelProvider(this)[AssetViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        lifecycle.addObserver(menuManager)
        // The paywall follows the page's lifecycle when it watches one.
        (hasPaywall as? LifecycleObserver)?.let { lifecycle.addObserver(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentHybridBinding.inflate(inflater, container, false)
        binding = viewBinding
        arView = ArView(inflater.context).also {
            arViewInjector?.injectMembers(it)
            viewBinding.hybridContainer.addView(it, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding ?: return
        val webView = viewBinding.webView
        val args = assetArgs
        webView.webViewClient = webViewClientFactory.createClient(requireContext(), deepLinkUtils, appLauncher)
        webViewSupport?.let { webView.webChromeClient = it }
        if (!args.isHybrid) {
            webViewSettings?.configure(webView, WebViewType.WEB)
        }
        @Suppress("UNCHECKED_CAST")
        val pageCommands = bridgeCommandsFactory?.values as Set<BridgeCommand>?
        webView.commands = pageCommands.orEmpty() + listOfNotNull(webShareHandler)
        sideEffectOnScrollObserver?.attach(webView)
        // The page's events end the refresh spinner once it has loaded.
        hybridEventManager.get().init(
            webView,
            args.assetUri,
            args.assetUrl,
            { loading -> viewBinding.webViewRefreshLayout.isRefreshing = loading },
            viewLifecycleOwner.lifecycleScope,
        )
        viewBinding.webViewRefreshLayout.setOnRefreshListener(this)
        arView?.setWebViewContainer(this)
        webViewBridge?.initWebView(webView)
        contentLoader = htmlContentLoaderFactory.create(args.isHybrid).also { it.reloadData() }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            try {
                val asset = assetViewModel().loadAsset()
                menuManager.asset = asset
                activity?.invalidateOptionsMenu()
                hasPaywall.handleAsset(asset, assetArgs.assetType)
            } catch (t: Throwable) {
                ThrowableHandler.handle(t)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        eventReporter?.reportEvents()
    }

    override fun onRefresh() {
        contentLoader?.reloadData()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menuManager.addAllItems(menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        menuManager.prepareMenu(menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        menuManager.onOptionsItemsSelected(item) || FontResizeMenuHandler().handleMenuItem(item, childFragmentManager) ||
            super.onOptionsItemSelected(item)

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        arView?.onRequestPermissionsResult(requestCode)
    }

    override fun requestCameraPermission(requestCode: Int) {
        requestCameraPermission(this, requestCode)
    }

    /** Fades the page's background between white and transparent (over [duration] seconds), to show the AR view behind it. */
    override fun setWebViewTransparency(setTransparent: Boolean, duration: Float) {
        val webView = hybridWebView ?: return
        val origin = if (setTransparent) Color.WHITE else Color.TRANSPARENT
        val target = if (setTransparent) Color.TRANSPARENT else Color.WHITE
        if (duration > 0) {
            ValueAnimator.ofObject(ArgbEvaluator(), origin, target).apply {
                setDuration((duration * 1000).toLong())
                addUpdateListener { webView.setBackgroundColor(it.animatedValue as Int) }
                start()
            }
        } else {
            webView.setBackgroundColor(target)
        }
    }

    override fun onDestroyView() {
        webViewBridge?.clear()
        binding?.webView?.destroy()
        binding = null
        arView = null
        contentLoader = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun create(assetArgs: AssetArgs): WebViewFragment =
            WebViewFragment().apply { arguments = assetArgs.toBundle() }
    }
}
