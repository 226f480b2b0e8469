/*
 * Renders a discovery page whose refreshable content and floating search bar are coordinated
 * through one shared state holder. rememberDiscoverySectionsState builds that holder once,
 * bundling the top inset, a toolbar scroll observer and a lazy list state, and
 * DiscoverySectionsScreen reads all three. Scroll events from the page feed the observer through
 * nested scroll, and the same observer drives the search bar, so both must get the same instance.
 * When data loads, a snackbar shows the load timestamp.
 */
package com.peltador.android.features.discovery.discoverytab

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.peltador.android.coroutinesutils.DownloadState
import com.peltador.android.designsystem.uicompose.composable.SearchBar
import com.peltador.android.unfear.core.LocalUnfearConverter
import com.peltador.android.unfear.core.composable.UnfearLayout
import com.peltador.android.unfear.nytdesignsystem.composable.PageLayout
import com.peltador.android.utils.TimeStampUtil
import com.peltador.android.utils.composeutils.RefreshableContent
import com.peltador.android.utils.composeutils.nestedscroll.rememberToolbarScrollObserver
import com.peltador.android.utils.composeutils.nestedscroll.toolbarScrollObserver
import unnamed.LocalSnackbarUtil

import java.time.Instant

import unnamed.DiscoverySectionsState
import unnamed.PageModel
import com.peltador.android.utils.composeutils.nestedscroll.ToolbarScrollObserver

/**
 * Loaded data is a pair of page model and fetch instant: the instant is formatted for the snackbar
 * and the model is rendered.
 */
@Composable
fun DiscoverySectionsScreen(
    timeStampUtil: TimeStampUtil,
    downloadState: DownloadState,
    onRefresh: () -> Unit,
    onClickSearchBar: () -> Unit,
    state: DiscoverySectionsState
) {
    // Box draws the search bar after the content, so it sits over the top of the list instead of
    // pushing it down.
    Box {
        // The PageModel layout override applies only inside this provider's content and gives the
        // page 4.dp more top padding than the refresh container.
        RefreshableContent(
            downloadState,
            onRefresh,
            onDataLoaded = { it: DownloadState.Loaded<Pair<PageModel, Instant>> ->
                val snackbarUtil = LocalSnackbarUtil.current
                snackbarUtil.showMessage(timeStampUtil.formatTimeStamp(it.data.second))
            },
            contentPadding = PaddingValues(top = state.topPadding)
        ) { it: Pair<PageModel, Instant> ->
            // Pages are laid out below the top inset, with the shared list state
            CompositionLocalProvider(
                LocalUnfearConverter provides LocalUnfearConverter.current.withLayout(
                    PageModel::class
                ) { obj: PageModel, modifier: Modifier ->
                    PageLayout(
                        obj,
                        modifier,
                        state.listState,
                        PaddingValues(top = state.topPadding + 4.dp)
                    )
                }
            ) {
                // Scroll deltas from the page reach the toolbar observer here, which the search
                // bar's modifier then reacts to.
                UnfearLayout(it.first, Modifier.nestedScroll(state.toolbarObserver))
            }
        }
        SearchBar(
            Modifier.toolbarScrollObserver(state.toolbarObserver)
                .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 4.dp),
            onClickSearchBar
        )
    }
}

/**
 * The default observer height is 4.dp plus the inset, so a 24.dp inset gives 28.dp.
 */
@Composable
fun rememberDiscoverySectionsState(
    systemInsetTop: Dp,
    toolbarObserver: ToolbarScrollObserver = rememberToolbarScrollObserver(4.dp + systemInsetTop),
    listState: LazyListState = rememberLazyListState()
): DiscoverySectionsState {
    // With no keys, later changes to systemInsetTop, toolbarObserver or listState are ignored
    // after the first composition.
    return remember {
        DiscoverySectionsState(systemInsetTop, toolbarObserver, listState)
    }
}
