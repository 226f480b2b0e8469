package com.peltador.android.ribbon.destinations.web

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.peltador.android.api.config.model.UserPanel
import unnamed.MainTabState
import unnamed.OnLifecycleEvent

/**
 * A web panel of the ribbon: the panel's page in a web view. The page loads once the default
 * (Today) panel has loaded, so it does not compete with the first screen; a reselect of the tab
 * ([scrollToTopRequested]) brings the page back to its top.
 */
@Composable
fun WebUrlDestinationContent(
    panel: UserPanel,
    isDefaultTabLoaded: Boolean,
    scrollToTopRequested: Boolean,
    onScrollToTopHandled: () -> Unit,
    mainTabState: MainTabState,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    viewModel: WebUrlViewModel = hiltViewModel(key = panel.panelId),
) {
    LaunchedEffect(panel) {
        viewModel.loadPanel(panel)
    }
    OnLifecycleEvent { event ->
        // Back on a selected web panel, the tab's state is refreshed once its pending event is sent.
        if (event == Lifecycle.Event.ON_RESUME && isSelected) {
            viewModel.onResume()
        }
    }
    val uiState by viewModel.uiState.collectAsState()
    val url = uiState.url
    val webView = remember { mutableListOf<WebView>() }

    if (isDefaultTabLoaded && url != null) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webViewClient = WebViewClient()
                    loadUrl(url)
                    webView += this
                }
            },
            update = { view ->
                // A new url for the panel replaces the page; the same url keeps the reader's place.
                if (view.url != url && view.originalUrl != url) view.loadUrl(url)
            },
            modifier = modifier.fillMaxSize(),
        )
    }

    LaunchedEffect(scrollToTopRequested) {
        if (scrollToTopRequested && isSelected) {
            webView.firstOrNull()?.scrollTo(0, 0)
            onScrollToTopHandled()
        }
    }
}
