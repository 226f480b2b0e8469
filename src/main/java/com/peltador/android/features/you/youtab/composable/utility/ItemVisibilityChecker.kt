/*
 * Acts as a no-argument predicate that reports whether the list item at the given index currently
 * passes isInViewport against the viewport bounds.
 */
package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.foundation.lazy.LazyListState

internal class ItemVisibilityChecker(
    private val listState: LazyListState,
    private val index: Int
) : () -> Boolean {

    override fun invoke(): Boolean {
        val layoutInfo = listState.layoutInfo
        // An item missing from visibleItemsInfo, such as one scrolled far off-screen, is reported
        // as not visible without calling isInViewport.
        val itemInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
            ?: return false

        return isInViewport(
            itemInfo.offset,
            itemInfo.size,
            layoutInfo.viewportStartOffset,
            layoutInfo.viewportEndOffset
        )
    }
}
