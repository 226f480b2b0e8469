/*
 * Shows a scrollable, pull-to-refresh list of recently viewed items under a sticky header. The
 * view model's paged history, playback state and audio map are collected as Compose state, and
 * each row gets callbacks that pass the item id and its 1-based position back to the view model.
 * The paging refresh state drives the empty message, the refresh flag and the loading indicator. A
 * deep link for the "recent" tab is marked consumed once the screen is resumed. The header's
 * measured height is stored in shared state so the indicator can sit just below it.
 */
package com.peltador.android.features.you.youtab.composable.savedandhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.peltador.android.features.you.youtab.history.HistoryViewModel
import com.peltador.android.features.you.youtab.history.isPlaybackFor
import com.peltador.android.listen.domain.model.PlayerState
import com.peltador.android.saved.SaveHandler
import com.peltador.android.utils.SaveOrigin
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.Alignment
import unnamed.Box
import unnamed.ColorTokens
import unnamed.CompositionLocalProvider
import unnamed.DeepLink
import unnamed.Dp
import unnamed.HistoryComposables
import unnamed.LaunchedEffect
import unnamed.LazyColumn
import unnamed.LifecycleOwner
import unnamed.ListHeader
import unnamed.LoadingIndicator
import unnamed.LocalListItemDecoration
import unnamed.R
import unnamed.SpacingTokens
import unnamed.TabDeepLink
import unnamed.calculateWindowSizeClass
import unnamed.collectAsState
import unnamed.currentComponentActivity
import unnamed.currentStateAsState
import unnamed.derivedStateOf
import unnamed.hiltViewModel
import unnamed.isCompactWidth
import unnamed.loadingSemantics
import unnamed.mutableStateOf
import unnamed.onGloballyPositioned
import unnamed.padding
import unnamed.remember
import unnamed.rememberListItemDecoration
import unnamed.rememberPullRefreshState
import unnamed.stringResource

/**
 * Every user action here is delegated to the view model or to the save handler; the composable
 * itself keeps only UI state such as scroll position and header height.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HistoryContent(
    saveHandler: SaveHandler,
    onHeaderActionClick: () -> Unit,
    deepLink: StateFlow<DeepLink?>,
    onDeepLinkConsumed: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: HistoryViewModel = hiltViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    val density = LocalDensity.current
    // Its loadState.refresh is read in three places below: the refresh flag, the empty-message
    // check and the indicator.
    val historyItems = viewModel.historyItems.collectAsLazyPagingItems()
    val playback = viewModel.playback.collectAsStateWithLifecycle()
    val audioMap = viewModel.audioMap.collectAsStateWithLifecycle()

    val activity = currentComponentActivity()
    // With no activity the size class stays null, so useWideMargins is false and rows use the
    // normal list margin.
    val windowSizeClass = if (activity == null) null else calculateWindowSizeClass(activity)
    // Wider horizontal margins unless the window is compact
    val useWideMargins = windowSizeClass != null && !isCompactWidth(windowSizeClass)

    val deeplinkState = deepLink.collectAsState()
    val lifecycleState = lifecycleOwner.lifecycle.currentStateAsState()

    // Measured height of the sticky header, used to place the refresh indicator below it
    val headerHeight = remember { mutableStateOf(Dp(0f)) }

    // Keyed on Unit, so loadHistory runs once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadHistory()
    }

    // Re-runs on every lifecycle state or deep link change, but consumes the link only once resumed
    // and only when it targets the "recent" tab. Links for other tabs are left for their own screens.
    LaunchedEffect(lifecycleState.value, deeplinkState.value) {
        // The key only triggers the re-run; the lifecycle state is read again here, so a link that
        // arrives while paused waits until the next resume.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // A null link or any other link type casts to null, so the tab check below fails and
            // nothing is consumed.
            val link = deeplinkState.value as? TabDeepLink
            if (link?.tab == "recent") {
                onDeepLinkConsumed()
            }
        }
    }

    val isRefreshing = historyItems.loadState.refresh is LoadState.Loading
    // Pulling calls refresh on the paging items, which reloads from the start; the spinner follows
    // isRefreshing until that load finishes.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, { historyItems.refresh() })
    val lazyListState = rememberLazyListState()
    // The derived state changes only when the boolean flips, so the header recomposes only then,
    // not on every scroll pixel. For example, index 0 at offset 49 gives false, offset 50 gives
    // true, and any index of 1 or more gives true.
    val isScrolledDown = remember {
        derivedStateOf {
            lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset >= 50
        }
    }

    CompositionLocalProvider(
        LocalListItemDecoration provides rememberListItemDecoration(content = HistoryComposables.itemDecoration)
    ) {
        // The pull gesture is attached to the Box, so the indicator drawn after the list overlays
        // it.
        Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
            LazyColumn(
                modifier = modifier.fillMaxSize().background(ColorTokens.backgrounds.primary),
                state = lazyListState,
            ) {
                stickyHeader {
                    ListHeader(
                        stringResource(R.string.recently_viewed),
                        isScrolledDown.value,
                        onHeaderActionClick,
                        Modifier.onGloballyPositioned { coordinates ->
                            headerHeight.value = with(density) { coordinates.size.height.toDp() }
                        },
                    )
                }
                // The empty message is skipped while a refresh is loading, so it doesn't flash
                // during the first load. It still shows when a refresh ends with no items,
                // including after an error.
                if (historyItems.itemCount == 0 && historyItems.loadState.refresh !is LoadState.Loading) {
                    item(content = HistoryComposables.emptyMessage)
                }
                // Keys come from item ids, so rows keep their state when a refresh shifts them.
                // LazyColumn needs unique keys, so duplicate ids in a page would fail here.
                items(
                    count = historyItems.itemCount,
                    key = historyItems.itemKey { it.id },
                ) { index ->
                    val item = historyItems[index]
                    // Unloaded placeholder slots are null and render nothing.
                    if (item != null) {
                        // One-based position: the item at index 0 is reported as position 1 to
                        // every view model handler below.
                        val position = index + 1
                        // Only the playback that belongs to this item is relevant for the row
                        val currentPlayback = playback.value?.takeIf { isPlaybackFor(it, item, audioMap.value) }
                        val isPlaying = currentPlayback?.state == PlayerState.PLAYING
                        val progress = currentPlayback?.progress
                        // A null callback marks an item without audio.
                        val onPlayClick: (() -> Unit)? = if (item.hasAudio) {
                            { viewModel.onPlayClick(item.id, position) }
                        } else {
                            null
                        }
                        UserStoredItemContent(
                            saveHandler,
                            SaveOrigin.RECENTLY_VIEWED_HUB,
                            item,
                            lifecycleOwner,
                            activity,
                            { asset -> viewModel.onItemClick(activity, asset, position) },
                            { url, title, summary, _ ->
                                viewModel.onShareClick(
                                    activity,
                                    url,
                                    title,
                                    summary,
                                    item.contentType,
                                    item.hasAudio,
                                    position,
                                )
                            },
                            index,
                            historyItems,
                            { viewModel.onRemoveClick(item.id, position) },
                            { saved -> viewModel.onSaveToggled(item.id, saved, position) },
                            Modifier.padding(
                                horizontal = if (useWideMargins) SpacingTokens.wideListMargin else SpacingTokens.listMargin
                            ),
                            isPlaying,
                            onPlayClick,
                            progress,
                        )
                    }
                }
            }

            // Uses the same condition as isRefreshing.
            val isLoading = historyItems.loadState.refresh is LoadState.Loading
            // Fully visible while loading, otherwise follows the pull distance
            val indicatorScale = if (isLoading) 1f else pullRefreshState.progress.coerceIn(0f, 1f)
            // At zero the indicator is left out of composition entirely.
            if (indicatorScale > 0f) {
                val indicatorColor = ColorTokens.content.progress
                val trackColor = ColorTokens.content.progressTrack
                LoadingIndicator(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = headerHeight.value)
                        .graphicsLayer {
                            scaleX = indicatorScale
                            scaleY = indicatorScale
                            alpha = indicatorScale
                        }
                        .loadingSemantics(isLoading),
                    color = indicatorColor,
                    isSpinning = true,
                    trackColor = trackColor,
                )
            }
        }
    }
}
