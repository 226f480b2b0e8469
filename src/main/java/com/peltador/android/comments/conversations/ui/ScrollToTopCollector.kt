/*
 * Scrolls the feed and its top app bar back to the top with animation on every Int collected. The
 * Int is ignored, so each emission, even a repeated number, triggers the same animated scroll.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.TopAppBarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToTopCollector(
    private val compositionScope: CoroutineScope,
    private val listState: LazyListState,
    private val topAppBarState: TopAppBarState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        scrollToTop(
            compositionScope,
            listState,
            topAppBarState,
            animated = true,
        )
    }
}
