/*
 * Resets the feed whenever a filter key is collected, calling scrollToTop with animated set to
 * false so the list and top app bar move there without animation.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.TopAppBarState
import com.peltador.android.comments.conversations.state.FeedFilterKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class FeedFilterKeyCollector(
    private val compositionScope: CoroutineScope,
    private val listState: LazyListState,
    private val topAppBarState: TopAppBarState,
) : FlowCollector<FeedFilterKey> {
    /**
     * The key itself is never read, so any emission triggers the same reset.
     */
    override suspend fun emit(value: FeedFilterKey) {
        scrollToTop(
            compositionScope = compositionScope,
            listState = listState,
            topAppBarState = topAppBarState,
            animated = false,
        )
    }
}
