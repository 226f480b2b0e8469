/*
 * Renders one section row of a lazy list by index and chooses its layout from the item's kind.
 * Recent items become a clickable card whose action is remembered per renderer, item and index.
 * Carousel items hand their dismiss value as the zone to Zone4Carousel, together with two
 * remembered handlers. A separator follows unless the index is the last of state.perShowZones,
 * which is checked separately from items.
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
import unnamed.ShowsTabSectionItem
import unnamed.ShowsTabSubscription
import unnamed.ShowsTabUiState
import unnamed.SpacingTokens
import unnamed.Zone4Carousel

/**
 * Renders one entry of [ShowsTabUiState.perShowZones] in a lazy list, either as a card or as a
 * carousel, followed by a separator for every entry but the last.
 */
internal class ShowsTabSectionItemContent(
    private val items: List<ShowsTabSectionItem>,
    private val itemRenderer: ComposableRenderer,
    private val onItemClick: (Int, ShowsTabSubscription) -> Unit,
    private val resultHandler: ComposableRenderer,
    private val onSearchClick: (ShowsTabSubscription) -> Unit,
    private val onCatalogClick: SearchResultCombiner,
    private val state: ShowsTabUiState,
    private val onHeaderClick: (ShowsTabSubscription, ShowsTabSubscription) -> Unit,
    private val headerContent: @Composable (ShowsTabSubscription) -> Unit,
    private val footerContent: @Composable (ShowsTabSubscription) -> Unit,
    private val trailingContent: @Composable (ShowsTabSubscription) -> Unit,
    private val onTrailingClick: (ShowsTabSubscription, ShowsTabSubscription) -> Unit,
) {

    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // items[index] throws for an index outside items, so indexes must come from this list.
        val item: ShowsTabSectionItem = items[index]
        // Row 0 gets firstItemSpacing and every later row gets itemSpacing.
        val topPadding: Dp = if (index == 0) SpacingTokens.firstItemSpacing else SpacingTokens.itemSpacing

        Column(
            modifier = Modifier.padding(top = topPadding),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.itemSpacing),
        ) {
            // Only Recent and Carousel produce content. An item of any other kind would show just
            // the padded column and, if not last, the separator.
            when (item) {
                is ShowsTabSectionItem.Recent -> {
                    // The click action is recreated only when itemRenderer, the item or the index
                    // changes. The click goes through itemRenderer here, not resultHandler, which
                    // the card receives instead.
                    val onClick = remember(itemRenderer, item, index) {
                        ShowsTabRecentItemAction(itemRenderer, item, index)
                    }

                    ShowCardContainer(onClick = onClick) {
                        ShowsTabSectionCard(
                            item,
                            onHeaderClick,
                            resultHandler,
                            onItemClick,
                            headerContent,
                            index,
                            footerContent,
                            trailingContent,
                            onTrailingClick,
                        )
                    }
                }
                is ShowsTabSectionItem.Carousel -> {
                    // The carousel's zone is the item's dismiss property as it stands; it is
                    // passed on unchanged.
                    val zone = item.dismiss
                    // Keyed on resultHandler and item but not the index, so a carousel that moves
                    // to a new position keeps the same handler instance.
                    val onResult = remember(resultHandler, item) {
                        ShowsTabSearchResultHandler(resultHandler, item)
                    }
                    // Keyed on onCatalogClick and the index only, so this handler is rebuilt when
                    // the row moves but not when the carousel's item changes.
                    val onCatalogItemClick = remember(onCatalogClick, index) {
                        ShowsTabCatalogItemHandler(onCatalogClick, index)
                    }

                    Zone4Carousel(
                        zone = zone,
                        onItemClick = onItemClick,
                        onResult = onResult,
                        onSearchClick = onSearchClick,
                        onCatalogItemClick = onCatalogItemClick,
                    )
                }
            }

            // With perShowZones of size 4, lastIndex is 3, so only rows 0 to 2 get a separator.
            if (index < state.perShowZones.lastIndex) {
                ItemSeparator()
            }
        }
    }
}
