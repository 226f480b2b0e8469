/*
 * Builds and remembers one web view for a hybrid content item, hosts it in Compose, and loads it
 * according to the item's kind. hybridWebViewLayout resolves a Hilt entry point and calls
 * rememberWebView, which wires bridge commands, touch handling, clients, lifecycle observers and
 * background coroutines onto the composition's scope. It then wraps the view in a FrameLayout
 * through AndroidView and dispatches to a loader composable for the item type. When a page
 * finishes, createWebViewClient's content-loaded listener runs follow-up steps for that type, such
 * as restoring scroll or injecting config. Lifecycle observers are kept in a list so they can be
 * removed on disposal, and embedded interactive views are destroyed when they leave composition.
 */
package com.peltador.android

import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.ads.hybrid.bridge.commands.AdCommBridgeCommand
import com.peltador.android.api.cms.Asset
import com.peltador.android.fragment.article.WebViewClientFactory
import com.peltador.android.fragment.createScrollListener
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.SetPTREnabledCommand
import com.peltador.android.performancetrackerclientphoenix.event.base.HybridType
import com.peltador.android.performancetrackerclientphoenix.utils.AppLaunchHomeConstants
import com.peltador.android.readerhybrid.HybridConfigManager
import com.peltador.android.readerhybrid.HybridWebView
import com.peltador.android.readerhybrid.MainWebViewClient
import com.peltador.android.readerhybrid.WebViewRenderProcessClient
import com.peltador.android.readerhybrid.WebViewResourceMonitor
import com.peltador.android.readerhybrid.WebViewType
import com.peltador.android.utils.snackbar.SnackbarUtil
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asFlow
import unnamed.BaseActivity
import unnamed.ContentLoadedListener
import unnamed.EmbeddedJsInterface
import dagger.hilt.EntryPoints
import unnamed.EventBus
import unnamed.HybridEntryPoint
import unnamed.HybridUrlMatcher
import unnamed.LaunchTracker
import unnamed.LocalSnackbarUtil
import unnamed.PageTrackerScope
import unnamed.ScrollStateListener
import unnamed.ShareContent
import unnamed.ShareRequestEvent
import unnamed.ShareTextEvent
import unnamed.WebViewLoadOptions
import unnamed.WebViewUrlHelper
import unnamed.applyWebViewDefaults
import unnamed.currentComponentActivity
import unnamed.logDebug
import unnamed.logInfoWithArgs
import unnamed.logWarning
import unnamed.logWtfThrowable
import unnamed.nestedScrollWith
import unnamed.observeSwipeFlags

/**
 * Initializes the view with every bridge command from the entry point plus a pull-to-refresh
 * command and an ad command, then installs a touch listener that reports taps and can swallow
 * drags.
 */
private fun configureWebView(
    view: HybridWebView,
    item: HybridItem,
    scope: CoroutineScope,
    entryPoint: HybridEntryPoint,
    blockTouchMove: Boolean,
    onPtrChanged: (Boolean) -> Unit,
    onTap: () -> Unit,
    onAdCommand: ((Any?, Any?) -> Unit)?,
    tracer: WebViewLoadOptions,
    isDebug: Boolean
) {
    // The pull-to-refresh command passes the page's flag to onPtrChanged and answers the bridge
    // call with success for the same id.
    val bridgeCommands = entryPoint.bridges().all() + SetPTREnabledCommand { id, enabled ->
        onPtrChanged(enabled)
        BridgeCommandResult.success(id)
    } + AdCommBridgeCommand(onAdCommand)

    // Only hybrid articles get the HYBRID type; every other item kind, including interactive
    // embeds and Today, is treated as WEB.
    val webViewType = if (item is HybridItem.HybridArticle) WebViewType.HYBRID else WebViewType.WEB
    view.initialize(scope, webViewType, bridgeCommands, tracer, isDebug)
    // onTap fires on ACTION_DOWN, but the listener still returns false there, so the press reaches
    // the page; only ACTION_MOVE can be consumed, and only when blockTouchMove is true.
    view.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            onTap()
        }
        // returning true keeps move events from reaching the web view
        return@setOnTouchListener if (event.action == MotionEvent.ACTION_MOVE) {
            blockTouchMove
        } else false
    }
}

/**
 * Items without an asset never subscribe. With an asset, each ShareRequestEvent reads the page's
 * current selection and posts it as a ShareTextEvent; an error is logged and ends the collection.
 */
private fun listenToShareEvents(
    item: HybridItem,
    view: HybridWebView,
    scope: CoroutineScope
) {
    val asset = item.asset
    if (asset != null) {
        EventBus.observe(ShareRequestEvent::class.java)
            .asFlow()
            .flowOn(Dispatchers.IO)
            .onEach {
                view.evaluateSelectionScript(asset) { selected -> EventBus.post(selected) }
            }
            .catch { it.logWtfThrowable() }
            .launchIn(scope)
    }
}

/**
 * When online, fetches the profile for the URL, loads it on Main, then updates the bridge asset on
 * IO; when offline, it shows a no-network snackbar whose retry calls this function again.
 * isObserving is true only for LoadWebContent's first load, and a reload triggered by a user
 * change passes false, so no second user-change watcher is started.
 */
private fun loadWebContentOrError(
    entryPoint: HybridEntryPoint,
    view: HybridWebView,
    content: HybridItem.HasUrl,
    snackbar: SnackbarUtil,
    scope: CoroutineScope,
    isObserving: Boolean
) {
    if (entryPoint.networkMonitor().isOnline) {
        // A user-change reload prefers the page currently shown, so it stays on it instead of
        // going back to content.url.
        val url = if (isObserving) content.url else view.url ?: content.url
        // fetchProfile finishes before loadUrl is called, and updateAsset is launched as a child
        // of the Main block after the load is requested, keyed by content.hashCode().
        scope.launch {
            entryPoint.authClient().fetchProfile(url)
            withContext(Dispatchers.Main) {
                entryPoint.viewModel().loadUrl(view, url)
                launch(Dispatchers.IO) {
                    val asset = (content as? HybridItem.HasAsset)?.asset
                    entryPoint.hybridBridge().updateAsset(
                        content.hashCode(),
                        url,
                        asset?.assetType,
                        asset?.lastModified,
                        content.commonData
                    )
                }
            }
        }
        if (isObserving && HybridUrlMatcher.matchesGamesOrPuzzles(url)) {
            scope.launch {
                // The id is captured before subscribing, so dropWhile skips states that still
                // report the original user, and distinctUntilChanged then reloads once per switch.
                // Example: loaded as A with states A, A, B, B, A gives one reload for B and one
                // for A.
                val regiId = entryPoint.authClient().regiId()
                entryPoint.authClient().userClient().stateChanges()
                    .map { entryPoint.authClient().regiId() }
                    // skip emissions that still belong to the user the page was loaded for
                    .dropWhile { it == regiId }
                    .distinctUntilChanged()
                    .onEach { newRegiId ->
                        "User changed (regiId: $regiId -> $newRegiId), reloading hybrid WebView".logDebug()
                        loadWebContentOrError(entryPoint, view, content, snackbar, scope, isObserving = false)
                    }
                    .catch { error -> error.logInfoWithArgs("Error in user changed listener") }
                    .launchIn(scope)
            }
        }
    } else {
        // The retry keeps the same isObserving value, so a retried first load still installs the
        // user-change watcher.
        snackbar.showNoNetworkWithRetry(
            retry = true,
            onRetry = {
                loadWebContentOrError(entryPoint, view, content, snackbar, scope, isObserving)
            }
        )
    }
}

private fun observeWebViewResponsiveState(
    scope: CoroutineScope,
    hybridType: HybridType,
    view: HybridWebView,
    entryPoint: HybridEntryPoint
) {
    // Cancellation is swallowed quietly because it comes from the scope ending; any other failure
    // of the render-process observation is logged.
    scope.launch {
        try {
            WebViewRenderProcessClient.observeWebViewResponsiveState(
                hybridType, view,
                entryPoint.hybridBridge()
            )
        } catch (e: CancellationException) {
            // cancelled together with the scope, nothing to report
        } catch (error: Throwable) {
            error.logWtfThrowable()
        }
    }
}

/**
 * The view is remembered with no keys, so it is built once per composition and keeps the item,
 * callbacks and flags from the first call; later changes to them do not reconfigure it. Lifecycle
 * observers it adds are collected in observers and removed by the first DisposableEffect.
 */
@Composable
private fun rememberWebView(
    item: HybridItem,
    entryPoint: HybridEntryPoint,
    isPtrEnabled: Boolean,
    onHybridEvent: (Any?) -> Unit,
    onLoadingChanged: (String) -> Unit,
    onTap: () -> Unit,
    onPtrChanged: (Boolean) -> Unit,
    scrollState: ScrollStateListener,
    hybridType: HybridType,
    tracer: WebViewLoadOptions = WebViewLoadOptions(),
    onAdCommand: ((Any?, Any?) -> Unit)? = null,
    onPageLoaded: (() -> Unit)? = null,
    blockTouchMove: Boolean = false,
    isDebug: Boolean = false
): HybridWebView {
    val scope = rememberCoroutineScope()
    // The host activity must be a BaseActivity; the cast throws otherwise.
    val activity = currentComponentActivity() as BaseActivity
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val isInteractive = item is HybridItem.EmbeddedInteractive
    val observers = remember { mutableListOf<DefaultLifecycleObserver>() }
    DisposableEffect(Unit) {
        onDispose {
            observers.forEach { lifecycle.removeObserver(it) }
            observers.clear()
        }
    }
    // Every registration with the resource monitor carries the same interactive flag as the
    // matching unregistration on disposal.
    DisposableEffect(Unit) {
        WebViewResourceMonitor.onRegistered(isInteractive)
        onDispose {
            WebViewResourceMonitor.onUnregistered(isInteractive)
        }
    }
    return remember {
        HybridWebView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            id = R.id.webView
            configureWebView(
                this,
                item,
                scope,
                entryPoint,
                blockTouchMove,
                onPtrChanged,
                onTap,
                onAdCommand,
                tracer,
                isDebug
            )
            entryPoint.pageTracker().trackPage(this)
            // The client shares the composition scope, so its coroutines are cancelled together
            // with this view's other work.
            webViewClient = createWebViewClient(
                entryPoint.webViewClientFactory(),
                item,
                activity,
                this,
                scope,
                entryPoint.pageTrackerScope(),
                entryPoint.hybridConfigManager(),
                entryPoint.configBuilder(),
                isPtrEnabled,
                onLoadingChanged,
                onHybridEvent,
                hybridType,
                onPageLoaded
            )
            webChromeClient = entryPoint.webViewClientFactory().chromeClient(item is HybridItem.HybridArticle)
            if (item is HybridItem.HybridArticle) {
                setBackgroundColor(ContextCompat.getColor(activity, R.color.background_primary))
                val eventManager = entryPoint.eventManager()
                eventManager.init(this, item.asset.uri, item.asset.url, onHybridEvent, scope)
                // For hybrid articles, each resume refreshes the event manager's page id.
                val observer = object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        eventManager.updatePageId()
                    }
                }
                lifecycle.addObserver(observer)
                observers += observer
            }
            // Every item kind, not only articles, marks the ads script as ready with its common
            // data on each resume.
            val observer = object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    entryPoint.hybridBridge().setReadyForAdsScript(item.commonData)
                }
            }
            lifecycle.addObserver(observer)
            observers += observer
            observeSwipeFlags(this, activity, scrollState)
            // Sharing needs both the feature flag and an asset on the item, because
            // listenToShareEvents checks for the asset.
            if (entryPoint.featureFlags().isShareEnabled())
                listenToShareEvents(item, this, scope)
            observeWebViewResponsiveState(scope, hybridType, this, entryPoint)
            if (isInteractive)
                // Interactive embeds request bound renderer priority; the true argument lets that
                // priority be waived while the view is not visible.
                setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)
        }
    }
}

/**
 * Feeds vertical Compose scroll gestures straight into the web view; the delta handler is
 * remembered per view.
 */
@Composable
private fun Modifier.makeScrollable(view: HybridWebView): Modifier {
    val scrollListener = remember(view) {
        { dx: Float ->
            consumeScrollDelta(view, dx)
        }
    }

    val state = rememberScrollableState(scrollListener)

    return scrollable(
        state = state,
        orientation = Orientation.Vertical
    )
}

/**
 * -dx is the delta in the view's scroll direction. Upward scrolls are capped at the top: with
 * scrollY 30 and dx 50, -50 becomes -30, the view scrolls by -30 and 30 is reported, leaving 20
 * for parents. Downward scrolls are taken in full while canScrollVertically(1) holds, e.g. dx -40
 * scrolls by 40 and returns -40; otherwise nothing is consumed.
 */
private fun consumeScrollDelta(view: HybridWebView, dx: Float): Float {
    val consumed = when {
        -dx < 0 -> (-dx).coerceAtLeast(-view.scrollY.toFloat())
        -dx > 0 && view.canScrollVertically(1) -> -dx
        else -> 0f
    }
    view.scrollBy(0, consumed.roundToInt())
    return -consumed
}

private fun emitSelectedText(onSelected: (ShareTextEvent) -> Unit, asset: Asset, text: String) {
    // evaluateJavascript returns a JSON-encoded value, so a string arrives wrapped in quotes; this
    // strips one leading and one trailing quote and leaves any escapes inside unchanged. An empty
    // selection ends up empty and is not emitted.
    val cleaned = text.replace("^\"|\"$".toRegex(), "")
    if (cleaned.isNotEmpty()) onSelected(ShareTextEvent(ShareContent.create(asset, cleaned)))
}

@Composable
private fun LoadEmbeddedInteractiveHtml(
    html: String?,
    entryPoint: HybridEntryPoint,
    view: HybridWebView,
    jsInterface: EmbeddedJsInterface? = null
) {
    // Null or empty HTML is logged and skipped; otherwise the effect loads once for each distinct
    // html value, with a fixed committed URL and the optional JS interface.
    if (html.isNullOrEmpty()) {
        "LoadEmbeddedInteractiveHtml: html is null/empty, skipping loadData".logWarning()
        return
    }
    LaunchedEffect(html) {
        view.load(
            config = entryPoint.authClient(),
            html = html,
            attributes = null,
            source = HybridWebView.HybridSource.INTERACTIVE,
            committedUrl = "https://static01.publisher.example/",
            jsInterface = jsInterface
        )
    }
}

@Composable
private fun LoadTodayHtml(
    html: String?,
    entryPoint: HybridEntryPoint,
    view: HybridWebView
) {
    // Unlike the interactive loader, empty HTML is skipped without logging, and no committed URL
    // is given.
    if (html.isNullOrEmpty()) return
    LaunchedEffect(html) {
        view.load(
            config = entryPoint.authClient(),
            html = html,
            attributes = null,
            source = HybridWebView.HybridSource.TODAY_TAB
        )
    }
}

private fun WebView.evaluateSelectionScript(
    asset: Asset,
    onSelected: (ShareTextEvent) -> Unit
) {
    // The script returns the page's selected text as a string, which emitSelectedText unquotes
    // before it is emitted.
    evaluateJavascript("(function(){return window.getSelection().toString()})()") { tmpText ->
        emitSelectedText(onSelected, asset, tmpText)
    }
}

@Composable
private fun LoadWebContent(
    content: HybridItem.HasUrl,
    entryPoint: HybridEntryPoint,
    view: HybridWebView
) {
    val snackbar = LocalSnackbarUtil.current
    // Keyed on content, so a new item cancels the old effect. awaitCancellation keeps the effect
    // suspended, so the coroutines launched on its scope, such as the profile fetch and the
    // user-change watcher, live until content changes or the composable leaves.
    LaunchedEffect(content) {
        loadWebContentOrError(entryPoint, view, content, snackbar, this, isObserving = true)
        awaitCancellation()
    }
}

/**
 * Builds the client through the factory. URL changes are passed to onLoadingChanged only when the
 * item reports them, and the listener below runs the per-type steps each time the page reports
 * that its content loaded.
 */
private fun createWebViewClient(
    factory: WebViewClientFactory,
    content: HybridItem,
    activity: BaseActivity,
    webView: HybridWebView,
    scope: CoroutineScope,
    pageTrackerScope: PageTrackerScope,
    hybridConfigManager: HybridConfigManager,
    launchTracker: LaunchTracker,
    isPtrEnabled: Boolean,
    onLoadingChanged: (String) -> Unit,
    onHybridEvent: (Any?) -> Unit,
    hybridType: HybridType,
    onPageLoaded: (() -> Unit)?
): MainWebViewClient {
    val contentLoadedListener = object : ContentLoadedListener {
        override fun onContentLoaded() {
            // Only a SingleArticleActivity reports content loaded and marks the article launch as
            // loaded.
            if (activity is SingleArticleActivity) {
                activity.reportContentLoaded()
                launchTracker.markLoaded(AppLaunchHomeConstants.ARTICLE)
            }
            val committedUrl = content.committedUrl
            if (!committedUrl.isNullOrEmpty()) {
                val script = WebViewUrlHelper.prepare(committedUrl)
                WebViewUrlHelper.inject(webView, script)
            }
            if (content is HybridItem.Web) {
                val savedScrollPosition = webView.savedScrollPosition
                // A saved position of zero or less is not restored; otherwise the view scrolls by
                // it after a 250 ms delay.
                if (savedScrollPosition > 0) {
                    scope.launch {
                        delay(250L)
                        webView.scrollBy(0, savedScrollPosition)
                    }
                }
                if (content.injectHybridConfig) {
                    val pageViewId = pageTrackerScope.currentPageTracker()?.pageContext?.pageViewId
                    // Fetches the config in a coroutine and injects it once ready. It
                    // still runs when there is no current page tracker or page view id.
                    scope.launch {
                        val hybridConfig = hybridConfigManager.getHybridConfig(null, pageViewId ?: "")
                        // The fetched config is run as a javascript: URL in the page.
                        webView.loadUrl("javascript:$hybridConfig")
                    }
                }
            }
            if (content is HybridItem.EmbeddedInteractive) {
                // The embed's load script, if any, is evaluated with no result callback.
                content.jsInterface?.onLoadScript?.let { webView.evaluateJavascript(it, null) }
            }
            if (content is HybridItem.Today) {
                launchTracker.markLoaded(AppLaunchHomeConstants.XPN_HOME)
            }
            // onPageLoaded runs last, but the delayed scroll and the config injection started
            // above may still be pending when it runs.
            onPageLoaded?.invoke()
        }
    }
    return factory.createClient(
        contentLoadedListener,
        { url -> if (content.reportsUrlChanges) onLoadingChanged(url) },
        isPtrEnabled,
        content is HybridItem.HybridArticle,
        content.opensLinksInApp,
        content.loadsFromCache,
        scope,
        onHybridEvent,
        hybridType
    )
}

@Composable
private fun LoadArticleHtml(
    item: HybridItem.HybridArticle,
    entryPoint: HybridEntryPoint,
    view: HybridWebView
) {
    // Registers the item with the bridge under its hashCode before loading the article's hybrid
    // body, and runs again whenever item changes.
    LaunchedEffect(item) {
        val asset = item.asset
        entryPoint.hybridBridge().register(item.hashCode(), asset, item.commonData)
        view.load(
            config = entryPoint.authClient(),
            html = asset.hybridBody,
            attributes = asset,
            source = HybridWebView.HybridSource.ARTICLE,
            committedUrl = item.committedUrl
        )
    }
}

/**
 * Public entry point: returns the remembered web view after hosting it and starting the loader
 * that matches the item's type.
 */
@Composable
fun hybridWebViewLayout(
    item: HybridItem,
    hybridType: HybridType,
    onHybridEvent: (Any?) -> Unit,
    onPtrChanged: (Boolean) -> Unit,
    onLoadingChanged: (String) -> Unit,
    onTap: () -> Unit,
    onScroll: (Any?) -> Unit,
    modifier: Modifier? = null,
    isPtrEnabled: Boolean = false,
    scrollable: Boolean = false,
    tracer: WebViewLoadOptions = WebViewLoadOptions(),
    onAdCommand: ((Any?, Any?) -> Unit)? = null,
    onPageLoaded: (() -> Unit)? = null,
    blockTouchMove: Boolean = false,
    isDebug: Boolean = false
): HybridWebView {
    val activity = currentComponentActivity()
    // If the activity is null or the lookup throws, the remembered value is null and the trailing
    // !! throws, so a missing entry point fails at the first composition.
    val entryPoint = remember {
        try {
            EntryPoints.get(activity!!, HybridEntryPoint::class.java)
        } catch (e: Exception) {
            null
        }
    }!!
    // A new scroll listener is created whenever onScroll is a different instance.
    val scrollState = remember(onScroll) {
        createScrollListener(onScroll)
    }
    val view = rememberWebView(
        item,
        entryPoint,
        isPtrEnabled,
        onHybridEvent,
        onLoadingChanged,
        onTap,
        onPtrChanged,
        scrollState,
        hybridType,
        tracer,
        onAdCommand,
        onPageLoaded,
        blockTouchMove,
        isDebug
    )
    // An explicit modifier replaces everything, including fillMaxWidth and the web view defaults;
    // otherwise scrollable chooses between direct scrolling and nested scrolling.
    val finalModifier = modifier ?: (if (scrollable) {
        Modifier.makeScrollable(view)
    } else {
        Modifier.nestedScrollWith(view)
    }).fillMaxWidth().applyWebViewDefaults()
    // The factory adds the one remembered view to a new FrameLayout.
    AndroidView(factory = { context ->
        FrameLayout(context).apply { addView(view) }
    }, modifier = finalModifier)
    // The first matching branch wins, so a hybrid article is always loaded from its HTML body even
    // if it also has a URL; kinds that match no branch load nothing here.
    when (item) {
        is HybridItem.HybridArticle -> LoadArticleHtml(item, entryPoint, view)
        is HybridItem.HasUrl -> LoadWebContent(item, entryPoint, view)
        is HybridItem.EmbeddedInteractive -> LoadEmbeddedInteractiveHtml(item.html, entryPoint, view, item.jsInterface)
        is HybridItem.Today -> {
            LoadTodayHtml(item.html, entryPoint, view)
        }
        else -> Unit
    }
    // Only embedded interactive views are stopped and destroyed when this leaves composition;
    // other kinds keep their view.
    if (item is HybridItem.EmbeddedInteractive) {
        DisposableEffect(Unit) {
            onDispose {
                view.stopLoading()
                view.destroy()
            }
        }
    }
    return view
}
