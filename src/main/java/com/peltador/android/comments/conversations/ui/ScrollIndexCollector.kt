/*
 * Scrolls the list to a position given as a Float, skipping targets equal to the last index stored
 * in the shared IntRef.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollIndexCollector(
    private val lastScrolledIndex: Ref.IntRef,
    private val listState: LazyListState,
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // toInt truncates toward zero, so 3.7 becomes index 3.
        val targetIndex = value.toInt()
        if (targetIndex != lastScrolledIndex.element) {
            listState.scrollToItem(targetIndex)
            // The ref is updated only after scrollToItem returns.
            lastScrolledIndex.element = targetIndex
        }
    }
}
