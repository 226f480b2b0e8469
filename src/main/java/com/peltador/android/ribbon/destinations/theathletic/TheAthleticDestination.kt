/*
 * Shows a panel's items as a single headline list, fed by TheAthleticViewModel's state flow
 * through FetchStateContent. Refresh and the error view's retry both force a refetch and pass
 * along the data already shown. The first fetch, the ad targeting and the ad prefetch run together
 * once the default tab has loaded and the panel is visible. Each resume reports a page view, and
 * each row that becomes visible sends a list impression.
 */
package com.peltador.android.ribbon.destinations.theathletic

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.PaddingValues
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
import unnamed.TrackableItem
import unnamed.findComponentActivity

/**
 * The Athletic panel: its hero, list items and the headlines of its content groups, in order, as a
 * plain list; a tap opens the story (in The Athletic's app where it is installed). The content is
 * fetched once the default panel has loaded and this one may fetch; its ads once it is visible.
 */
@Composable
fun TheAthleticDestination(
    panel: UserPanel,
    isDefaultTabLoaded: Boolean,
    listState: LazyListState,
    mainTabState: MainTabState,
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    viewModel: TheAthleticViewModel = hiltViewModel(key = panel.panelId),
) {
    val activity = findComponentActivity()
    // The effect is keyed on both flags, so it restarts when either one changes, but the calls run
    // only on a restart where both are true. For example, the panel turning visible after the
    // default tab has loaded starts them.
    LaunchedEffect(isDefaultTabLoaded, isVisible) {
        if (isDefaultTabLoaded && isVisible) {
            viewModel.refreshAthleticAssets(panel)
            viewModel.initAdsCriticalTargeting()
            viewModel.prefetchAds(panel)
        }
    }
    // This fires on every resume, not only the first, so each return to the screen counts as a
    // page view.
    OnLifecycleEvent { event ->
        if (event == Lifecycle.Event.ON_RESUME) viewModel.trackPageView()
    }
    val state by viewModel.state.collectAsState()
    FetchStateContent(
        state,
        onRefresh = { viewModel.refreshAthleticAssets(panel, state.data, forceRefresh = true) },
        errorContent = { ErrorView({ viewModel.refreshAthleticAssets(panel, state.data, forceRefresh = true) }) },
        contentPadding = PaddingValues(top = 8.dp),
    ) { viewState: TheAthleticViewState ->
        val stories: List<TrackableItem> = listOfNotNull(viewState.largeItem) + viewState.listItems +
            viewState.contentList.flatMap { listOfNotNull(it.articleItem) + it.headlineItems }
        // Rows are the large item, then the list items, then each content group's article item and
        // its headlines. Row index i is also stories[i], so the click and impression handlers look
        // items up by index. The impression key joins the index and the uri, as in "3_" followed
        // by the uri, and is sent with block 0.
        PanelHeadlineList(
            items = stories.map { PanelHeadline(it.headline(), null, it.url, it.uri) },
            state = listState,
            mainTabState = mainTabState,
            onClick = { index, _ -> viewModel.onItemClick(activity, stories[index]) },
            modifier = modifier,
            onVisible = { index, item ->
                viewModel.sendListImpression(
                    "${index}_${item.uri}", panel, 0, "the athletic", null, index, item.url.orEmpty(), item.uri,
                    stories[index].trackingParams,
                )
            },
        )
    }
}

/**
 * Each known item type gives its own headline; any other TrackableItem shows its uri instead.
 */
private fun TrackableItem.headline(): String = when (this) {
    is LargeItem -> headline
    is ListItem -> headline
    is ArticleItem -> headline
    is HeadlineItem -> headline
    else -> uri
}
