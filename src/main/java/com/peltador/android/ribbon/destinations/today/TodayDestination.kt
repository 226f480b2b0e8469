/*
 * Shows the home page HTML from the view model's result in a web view, below an optional subscribe
 * row. While there is no HTML it shows the error message on failure, or otherwise a spinner. Three
 * state flows drive it: result for the page, and ctaConfig and bannerConfig for the row. Link taps
 * inside the page are handed to the composition's URI handler. A scroll-to-top request scrolls the
 * first web view and is then reported back to the caller.
 */
package com.peltador.android.ribbon.destinations.today

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.features.home.ui.today.TodayTabViewModel
import com.peltador.android.performancetrackerclientphoenix.event.base.HybridType
import com.peltador.android.readerhybrid.MainWebViewClient
import unnamed.HomeCacheEntry
import unnamed.MainTabState
import unnamed.NavigationRequest
import unnamed.OnLifecycleEvent

/** The address the home page's relative links and resources resolve against. */
internal const val HOME_BASE_URL = "https://www.publisher.example"

/**
 * The Today panel of the ribbon: the one-web-view home page of [TodayTabViewModel] in a web view,
 * under the subscribe bar the reader qualifies for (the free-month countdown or the Bar1 banner).
 * Links tapped in the page go to the app's link handler, which opens the app's own screens. A
 * reselect of the tab ([scrollToTopRequested]) brings the page back to its top.
 */
@Composable
fun TodayDestination(
    panel: UserPanel,
    scrollToTopRequested: Boolean,
    onScrollToTopHandled: () -> Unit,
    mainTabState: MainTabState,
    modifier: Modifier = Modifier,
    viewModel: TodayTabViewModel = hiltViewModel(key = panel.panelId),
) {
    val result by viewModel.result.collectAsState()
    val bannerConfig by viewModel.bannerConfig.collectAsState()
    val ctaConfig by viewModel.ctaConfig.collectAsState()
    val uriHandler = LocalUriHandler.current
    val scope = rememberCoroutineScope()
    // This holds the web view built by the factory so the scroll-to-top effect can reach it from
    // outside AndroidView. Entries are only ever added here.
    val webViews = remember { mutableListOf<WebView>() }

    // This runs on first composition and when the panel changes, not when the result changes. It
    // passes the home entry already held, or null if the result carries none.
    LaunchedEffect(panel) {
        viewModel.refresh(false, result.data as? HomeCacheEntry)
    }
    // The view model is notified on every resume, not only the first.
    OnLifecycleEvent { event ->
        if (event == Lifecycle.Event.ON_RESUME) viewModel.onTodayResumed()
    }
    // An impression is recorded each time a new non-null banner config arrives; a null config
    // records nothing.
    LaunchedEffect(bannerConfig) {
        if (bannerConfig != null) viewModel.recordBannerImpression()
    }
    // Unlike the banner effect, this runs for every ctaConfig value, null included, and once on
    // first composition.
    LaunchedEffect(ctaConfig) {
        viewModel.onBannerConfigChanged()
    }

    Column(modifier = modifier.fillMaxSize()) {
        // The CTA row takes precedence: the banner row shows only when ctaConfig is null, and no
        // row shows when both are null.
        ctaConfig?.let { config ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight lets the message take the width the button leaves free.
                Text(text = config.primaryMessage, modifier = Modifier.weight(1f))
                TextButton(onClick = {
                    viewModel.handleCtaClick(config)
                }) { Text(text = config.ctaLabel) }
            }
        } ?: bannerConfig?.let { config ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = config.bannerText, modifier = Modifier.weight(1f))
                TextButton(onClick = { viewModel.reportBannerAction() }) { Text(text = config.buttonText) }
            }
        }

        // Only a HomeCacheEntry carries the page; any other data, or none, leaves html null.
        val html = (result.data as? HomeCacheEntry)?.html
        // HTML is checked before the error state, so an error state that still carries a
        // HomeCacheEntry keeps the page on screen. The error text or the spinner shows only when
        // there is no HTML.
        when {
            html != null -> AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        // Each navigation the client hands to handleURL goes to the URI handler
                        // instead of loading in this web view.
                        webViewClient = object : MainWebViewClient() {
                            override suspend fun handleURL(request: NavigationRequest) {
                                uriHandler.openUri(request.url)
                            }
                        }.apply {
                            // The scope handed over is the composition's own, which is cancelled
                            // when this destination leaves composition.
                            attachScope(scope)
                            applyHybridType(HybridType.Today)
                        }
                        webViews += this
                    }
                },
                update = { view ->
                    // The page is loaded again only when the home's HTML changed.
                    if (view.tag != html) {
                        // The view's tag remembers the HTML string last loaded, and comparing
                        // against it is what lets recompositions with the same string skip the
                        // load.
                        view.tag = html
                        // Relative links and resources in the HTML resolve against HOME_BASE_URL.
                        view.loadDataWithBaseURL(HOME_BASE_URL, html, "text/html", "utf-8", null)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
            // The cast is repeated because a delegated property cannot be smart-cast. An error
            // with no message shows an empty text.
            result is FetchState.Error -> Text(
                text = (result as FetchState.Error).error.message.orEmpty(),
                modifier = Modifier.padding(16.dp),
            )
            else -> CircularProgressIndicator(modifier = Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
        }
    }

    // The effect runs when the flag turns true. Calling onScrollToTopHandled lets the caller reset
    // it, so the next request is again a change. With no web view yet, the request is still
    // acknowledged.
    LaunchedEffect(scrollToTopRequested) {
        if (scrollToTopRequested) {
            webViews.firstOrNull()?.scrollTo(0, 0)
            onScrollToTopHandled()
        }
    }
}
