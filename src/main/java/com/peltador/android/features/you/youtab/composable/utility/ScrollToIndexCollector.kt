/*
 * Scrolls the shared list state to each emitted index. scrollToItem jumps without animation, and
 * emit suspends until the jump finishes, so indices are applied in order.
 */
package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToIndexCollector(private val state: LazyListState) : FlowCollector<Int> {
    private suspend fun scrollToIndex(index: Int) {
        state.scrollToItem(index)
    }

    override suspend fun emit(value: Int) {
        scrollToIndex(value)
    }
}
