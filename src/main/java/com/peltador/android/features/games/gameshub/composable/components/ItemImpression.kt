/*
 * Calls onItemViewed when an item with the given key enters the lazy list's visible items.
 * derivedStateOf recomposes only when that visibility flips.
 */
package com.peltador.android.features.games.gameshub.composable.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

@Composable
fun ItemImpression(key: Any, lazyListState: LazyListState, onItemViewed: () -> Unit) {

    val isItemWithKeyInView by remember {
        derivedStateOf {
            lazyListState.layoutInfo.visibleItemsInfo.any { it.key == key }
        }
    }

    if (isItemWithKeyInView) {
        // Leaving view removes the effect, so scrolling the item back in fires it again.
        LaunchedEffect(key1 = Unit) {
            onItemViewed()
        }
    }
}
