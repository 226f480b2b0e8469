/*
 * Builds two Compose web view screens that share the main tab's toolbar: web scrolling moves the
 * toolbar offset, and scroll-to-top requests reset the toolbar and scroll the view. Visibility
 * drives pause and resume. Each resolves Hilt entry points from the current activity first and
 * renders nothing when the required one is unavailable. The Today variant also feeds the ads
 * manager and reports scroll percentage, while the URL variant injects scripts once content has
 * loaded and handles reloads.
 */
package com.peltador.android.features.home.ui.today

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.peltador.android.HybridItem
import com.peltador.android.HybridWebViewLayout
import com.peltador.android.ads.model.ContentType
import com.peltador.android.eventtracker.pagetracker.scope.rememberET2CoroutineScope
import com.peltador.android.performancetrackerclientphoenix.event.base.HybridType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import dagger.hilt.android.EntryPointAccessors
import unnamed.HybridWebViewLayoutEntryPoint
import unnamed.MainTabState
import unnamed.OnLifecycleEvent
import unnamed.ScrollChangeListener
import unnamed.TracerAndCallback
import unnamed.UtilityYouTabEventSources
import unnamed.addScrollChangeListener
import unnamed.currentComponentActivity
import unnamed.reportPageReady
import unnamed.scrollToTop

/**
 * Calls onResume only for ON_RESUME lifecycle events and ignores all others.
 */
@Composable
fun OnResume(onResume: () -> Unit) {
    OnLifecycleEvent { event ->
        if (event == Lifecycle.Event.ON_RESUME) onResume()
    }
}

@Composable
fun TodayHybridWebView(
    scrollTopWebView: Boolean,
    onScrollTopWebView: () -> Unit,
    mainTabState: MainTabState,
    url: String,
    isCurrentPage: () -> Boolean,
    updateToolbar: (Boolean) -> Unit,
    onScrollChanged: (Float, FragmentManager) -> Unit
) {
    val activity = currentComponentActivity()
    // Entry point lookup; a missing activity or lookup failure yields null
    val entryPoint: UtilityYouTabEventSources =
        remember {
            // Kept by remember, so the lookup is not repeated on recomposition; a null result
            // makes the elvis return end the composable before any view is built.
            try {
                EntryPointAccessors.fromActivity(
                    activity!!,
                    UtilityYouTabEventSources::class.java
                )
            } catch (ignore: Exception) {
                null
            }
        } ?: return

    val currentComposableActivity = currentComponentActivity()
    val fragmentManager = (currentComposableActivity as? FragmentActivity)?.supportFragmentManager
    val et2Scope = rememberET2CoroutineScope { }

    // onScroll negates deltaY, so a web scroll with deltaY 20 is posted to the toolbar connection
    // as Offset(0, -20), with nothing left unconsumed.
    val view = HybridWebViewLayout(
        context = HybridItem.Url(url),
        hybridType = HybridType.Today,
        onLoadingChanged = { },
        onRefreshingChanged = updateToolbar,
        onPageFinished = { },
        retryAction = { },
        onScroll = { event ->
            // Moves the toolbar along with the web view scroll
            mainTabState.toolbarScrollConnection().onPostScroll(
                Offset(0f, -event.deltaY().toFloat()),
                Offset.Zero,
                NestedScrollSource.UserInput
            )
        },
        showJavaScriptAlert = true,
        showOfflinePage = true,
        webEventCallback = TracerAndCallback(entryPoint.pageLoadTracker()) {
            // When the page-load callback fires, the tracker is ended first, and page-ready is
            // reported only if an activity exists.
            entryPoint.pageLoadTracker().end()
            if (currentComposableActivity != null) {
                reportPageReady(currentComposableActivity)
            }
        },
        enableJsAlert = true
    )
    if (fragmentManager != null) {
        // rememberUpdatedState lets the listener, registered once per view and fragment manager,
        // call the latest lambdas without being removed and re-added on each recomposition.
        val currentIsCurrentPage by rememberUpdatedState(isCurrentPage)
        val currentOnScrollChanged by rememberUpdatedState(onScrollChanged)
        DisposableEffect(view, fragmentManager) {
            val listener = ScrollChangeListener { _, _, _, _, _ ->
                if (currentIsCurrentPage()) {
                    currentOnScrollChanged(view.scrollPercentage, fragmentManager)
                }
            }
            addScrollChangeListener(view, listener)
            // Returned as the effect result, so the same listener instance is removed when the
            // keys change or the composable leaves composition.
            WebViewDisposable(view, listener)
        }
    }

    // Restarts only when the flag changes value, and does nothing unless this page is current;
    // onScrollTopWebView is called only after the view has scrolled.
    LaunchedEffect(scrollTopWebView) {
        if (isCurrentPage() && scrollTopWebView) {
            mainTabState.toolbarScrollConnection().setToolbarOffset(0.0f)
            scrollToTop(view)
            onScrollTopWebView.invoke()
        }
    }

    // Runs once per entry into composition, attaching the view before collection starts;
    // collectLatest then suspends for the effect's lifetime and cancels an unfinished handler when
    // a newer event arrives.
    LaunchedEffect(Unit) {
        entryPoint.hybridAdsManager().attachWebView(view)

        mainTabState.scrollToTopEvents()
            .collectLatest {
                if (isCurrentPage()) {
                    mainTabState.toolbarScrollConnection().setToolbarOffset(0.0f)
                    scrollToTop(view)
                }
            }
    }

    LaunchedEffect(url) {
        // The collector hands successful targeting results to the ads manager and ignores failed
        // ones. The request uses fixed homepage arguments and restarts only when url changes.
        val webViewCollector = AlsTargetingCollector(entryPoint)
        entryPoint.alsTargetingRepository().fetchTargetingData(
            ContentType.SECTION_HOMEPAGE.value,
            "https://www.news.example/pages/index.html"
        ).collect(webViewCollector)
    }

    LaunchedEffect(view) {
        // snapshotFlow emits the current value first, then again when state read by isCurrentPage
        // changes; distinctUntilChanged stops repeated values from pausing or resuming twice.
        snapshotFlow { isCurrentPage() }
            .distinctUntilChanged()
            .collect(WebViewVisibilityCollector(view))
    }

    OnResume {
        // Runs on every resume; when the scope, page or page context is missing, an empty string
        // is set as the pageview id.
        entryPoint.hybridAdsManager().setPageviewId(
            et2Scope?.page()?.pageContext()?.pageviewId() ?: ""
        )
    }
}

@Composable
fun HybridUrlWebView(
    url: String,
    hybridType: String?,
    isCurrentPage: () -> Boolean,
    scrollTopWebView: Boolean,
    onScrollTopWebView: () -> Unit,
    updateToolbar: (Boolean) -> Unit,
    mainTabState: MainTabState,
    reload: Boolean = false,
    onVisibleOnScreen: Boolean,
    clearHistory: Boolean = false,
    enableJsAlert: Boolean = false
) {
    val activity = currentComponentActivity()
    // Optional: a failed lookup leaves this null and the composable still renders, with no page
    // context script and an empty config script.
    val hybridWebViewLayoutEntryPoint: HybridWebViewLayoutEntryPoint? =
        remember {
            try {
                EntryPointAccessors.fromActivity(
                    activity!!,
                    HybridWebViewLayoutEntryPoint::class.java
                )
            } catch (ignore: Exception) {
                null
            }
        }
    val currentComposableActivity = currentComponentActivity()
    val entryPoint: UtilityYouTabEventSources =
        remember {
            try {
                EntryPointAccessors.fromActivity(
                    currentComposableActivity!!,
                    UtilityYouTabEventSources::class.java
                )
            } catch (ignore: Exception) {
                null
            }
        } ?: return

    // rememberSaveable keeps the loaded flag across configuration changes; the flag gates script
    // injection and is reset by a reload.
    val isContentLoaded = rememberSaveable { mutableStateOf(false) }

    // Rebuilt only when url or hybridType change, so the timestamp in setting is taken once per
    // item.
    val hybridItem = remember(url, hybridType) {
        HybridItem.Web(
            commonData = HybridItem.CommonData(
                assetUrl = url,
                isSigned = false,
                isTrackable = true,
                isExternal = false,
                isStrict = false,
                hybridType = hybridType
            ),
            forceHtml = null,
            setting = entryPoint.timeProvider().currentTimeMillis(),
            isSubscriptionPage = clearHistory
        )
    }

    val webView = HybridWebViewLayout(
        context = hybridItem,
        hybridType = hybridItem.hybridType(),
        onLoadingChanged = updateToolbar,
        onRefreshingChanged = { },
        onPageFinished = { },
        retryAction = { },
        onScroll = { event ->
            // Moves the toolbar along with the web view scroll
            mainTabState.toolbarScrollConnection().onPostScroll(
                Offset(0f, -event.deltaY().toFloat()),
                Offset.Zero,
                NestedScrollSource.UserInput
            )
        },
        showJavaScriptAlert = true,
        showOfflinePage = true,
        onContentLoaded = {
            isContentLoaded.value = true
        },
        enableJsAlert = enableJsAlert
    )

    LaunchedEffect(onVisibleOnScreen) {
        if (!onVisibleOnScreen) {
            webView.onHidden()
        }
    }

    // Reruns whenever visibility or load state changes, so scripts are evaluated each time a
    // loaded page becomes visible and again after a reload completes.
    LaunchedEffect(onVisibleOnScreen, isContentLoaded.value) {
        if (!onVisibleOnScreen || !isContentLoaded.value) return@LaunchedEffect

        if (hybridWebViewLayoutEntryPoint != null) {
            val pageviewId =
                hybridWebViewLayoutEntryPoint.et2Scope().page()?.pageContext()?.pageviewId() ?: ""
            // The page context script is skipped when there is no pageview id, but the config
            // script below is always evaluated.
            if (pageviewId.isNotEmpty()) {
                webView.evaluateJavascript(
                    hybridWebViewLayoutEntryPoint.hybridConfigManager().pageContextScript(null, pageviewId),
                    null
                )
            }
        }

        val configScript = hybridWebViewLayoutEntryPoint?.hybridConfigManager()?.configScript()
        webView.evaluateJavascript(configScript ?: "", null)
    }

    LaunchedEffect(reload) {
        if (reload && entryPoint.networkStatus().isConnected()) {
            // Clearing the flag first holds off script injection until onContentLoaded fires for
            // the new load; stopLoading ends any load in progress before loadUrl.
            isContentLoaded.value = false
            webView.stopLoading()
            webView.loadUrl(url)
        }
    }

    LaunchedEffect(scrollTopWebView) {
        if (isCurrentPage() && scrollTopWebView) {
            mainTabState.toolbarScrollConnection().setToolbarOffset(0.0f)
            scrollToTop(webView)
            onScrollTopWebView.invoke()
        }
    }

    LaunchedEffect(onVisibleOnScreen) {
        if (onVisibleOnScreen) webView.onResume()
        else webView.onPause()
    }
}
