/*
 * Shows the recommendations from WirecutterViewModel's state as a single headline list, top ones
 * first. Refresh and the error retry both force a refetch. Data and ads are requested once the
 * default tab has loaded and the panel is visible. Each resume is reported to the view model, and
 * each visible row sends an impression tagged with its block and its place in that block.
 */
package com.peltador.android.ribbon.destinations.wirecutter

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.ribbon.destinations.PanelHeadline
import com.peltador.android.ribbon.destinations.PanelHeadlineList
import unnamed.ErrorView
import unnamed.FetchStateContent
import unnamed.MainTabState
import unnamed.OnLifecycleEvent
import unnamed.findComponentActivity

/**
 * The Wirecutter panel: its top and further recommendations as a plain list; a tap opens the
 * recommendation. Fetched once the default panel has loaded and this one may fetch.
 */
@Composable
fun WirecutterDestination(
    panel: UserPanel,
    listState: LazyListState,
    isDefaultTabLoaded: Boolean,
    mainTabState: MainTabState,
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    viewModel: WirecutterViewModel = hiltViewModel(key = panel.panelId),
) {
    val activity = findComponentActivity()
    // A restart with both flags true calls refresh again, but refresh returns early once a fetch
    // has succeeded; loadAds launches again each time.
    LaunchedEffect(isDefaultTabLoaded, isVisible) {
        if (isDefaultTabLoaded && isVisible) {
            viewModel.refresh(panel)
            viewModel.loadAds(panel)
        }
    }
    OnLifecycleEvent { event ->
        if (event == Lifecycle.Event.ON_RESUME) viewModel.trackPageView()
    }
    val state by viewModel.state.collectAsState()
    FetchStateContent(
        state,
        onRefresh = { viewModel.refresh(panel, forceRefresh = true) },
        errorContent = { ErrorView({ viewModel.refresh(panel, forceRefresh = true) }) },
        contentPadding = PaddingValues(top = 8.dp),
    ) { viewState: WirecutterViewState ->
        val top = viewState.topRecommendedAssets
        // Rows run over the top items, then the secondary ones. An index below top.size is a top
        // card in block 0; the rest are in block 1, shifted by top.size. For example, with 1 top
        // item, row 3 is card 2 of "recommended".
        val lockups = top + viewState.secondaryRecommendedAssets
        PanelHeadlineList(
            items = lockups.map { PanelHeadline(it.headline, it.summary, it.url, it.uri) },
            state = listState,
            mainTabState = mainTabState,
            onClick = { index, _ -> viewModel.onItemClick(activity, panel, lockups[index]) },
            modifier = modifier,
            onVisible = { index, _ ->
                val isTop = index < top.size
                viewModel.trackImpression(
                    panel,
                    if (isTop) 0 else 1,
                    if (isTop) "top recommended" else "recommended",
                    if (isTop) index else index - top.size,
                    lockups[index],
                )
            },
        )
    }
}
