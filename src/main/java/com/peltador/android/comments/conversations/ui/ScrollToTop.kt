package com.peltador.android.comments.conversations.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Brings the feed back to its first item, with animation or at once, in [compositionScope], and
 * lets the collapsed top app bar grow back (its height offset reset), as the feed list does.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun scrollToTop(
    compositionScope: CoroutineScope,
    listState: LazyListState,
    topAppBarState: TopAppBarState,
    animated: Boolean,
) {
    compositionScope.launch {
        if (animated) {
            listState.animateScrollToItem(0)
        } else {
            listState.scrollToItem(0)
        }
        topAppBarState.heightOffset = 0f
    }
}
