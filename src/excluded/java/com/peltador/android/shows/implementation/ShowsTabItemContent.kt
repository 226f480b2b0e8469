/*
 * Renders one subscription row of a lazy list by index. It picks the row's top padding and wraps a
 * ShowsTabItemCard in a ShowCardContainer. The container's click action is remembered per handler,
 * subscription and index. Whether a separator follows is decided against state.yourShows, not
 * items.
 */
package com.peltador.android.shows.implementation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import unnamed.ComposableRenderer
import unnamed.ItemSeparator
import unnamed.SearchResultCombiner
import unnamed.ShowCardContainer
import unnamed.ShowsTabSubscription
import unnamed.ShowsTabUiState
import unnamed.SpacingTokens

/**
 * Renders one entry of [ShowsTabUiState.yourShows] in a lazy list, followed by a separator
 * for every entry but the last.
 */
internal class ShowsTabItemContent(
    private val items: List<ShowsTabSubscription>,
    private val resultHandler: SearchResultCombiner,
    private val state: ShowsTabUiState,
    private val onItemClick: (Int, ShowsTabSubscription) -> Unit,
    private val itemRenderer: ComposableRenderer,
    private val onHeaderClick: (ShowsTabSubscription, ShowsTabSubscription) -> Unit,
    private val headerContent: @Composable (ShowsTabSubscription) -> Unit,
    private val footerContent: @Composable (ShowsTabSubscription) -> Unit,
    private val trailingContent: @Composable (ShowsTabSubscription) -> Unit,
    private val onTrailingClick: (ShowsTabSubscription, ShowsTabSubscription) -> Unit,
) {

    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // items[index] throws IndexOutOfBoundsException for an index outside items, so the caller
        // must pass indexes within this list.
        val subscription: ShowsTabSubscription = items[index]
        // Only the first row gets firstItemSpacing: index 0 uses firstItemSpacing, while index 3
        // uses itemSpacing.
        val topPadding: Dp = if (index == 0) SpacingTokens.firstItemSpacing else SpacingTokens.itemSpacing

        Column(
            modifier = Modifier.padding(top = topPadding),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.itemSpacing),
        ) {
            // The action object is rebuilt only when the handler, subscription or index changes,
            // so recompositions with the same inputs reuse one onClick instance.
            val onClick = remember(resultHandler, subscription, index) {
                ShowsTabItemAction(resultHandler, subscription, index)
            }

            ShowCardContainer(onClick = onClick) {
                ShowsTabItemCard(
                    subscription,
                    onItemClick,
                    itemRenderer,
                    onHeaderClick,
                    headerContent,
                    index,
                    footerContent,
                    trailingContent,
                    onTrailingClick,
                )
            }

            // With three entries in yourShows, lastIndex is 2, so rows 0 and 1 get a separator and
            // row 2 does not. An empty list gives lastIndex -1 and no separator.
            if (index < state.yourShows.lastIndex) {
                ItemSeparator()
            }
        }
    }
}
