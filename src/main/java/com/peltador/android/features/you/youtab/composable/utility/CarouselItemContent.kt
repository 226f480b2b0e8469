/*
 * Renders one saved-article cell and reports each time that cell becomes visible. renderItem,
 * called in a LazyItemScope with an index, looks up the item and derives a visibility flag from
 * the shared LazyListState. It then hands the item, its position and a fixed-width Modifier to the
 * supplied content lambda.
 */
package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.width
import com.peltador.android.features.you.youtab.utility.models.SavedArticleItem

internal class CarouselItemContent(
    private val items: List<SavedArticleItem>,
    private val onItemVisible: (SavedArticleItem, Int) -> Unit,
    private val content: @Composable (SavedArticleItem, Int, Modifier) -> Unit,
    private val width: Dp,
    private val state: LazyListState
) {
    @Composable
    fun LazyItemScope.renderItem(index:Int) {
        val item = items[index]
        // Items are reported and rendered with a 1-based position
        val position = index + 1
        // Keyed on index, so a slot reused for another index gets a new derived state.
        // derivedStateOf only signals when the Boolean result flips, not on every scroll frame.
        val isVisible = remember(index) {
            derivedStateOf(ItemVisibilityChecker(state, index))
        }

        // The effect restarts on each flip, but only the true case reports, so an item that
        // scrolls out and back in is reported again.
        LaunchedEffect(isVisible.value) {
            if (isVisible.value) {
                onItemVisible(item, position)
            }
        }

        content(item, position, Modifier.width(width))
    }

}
