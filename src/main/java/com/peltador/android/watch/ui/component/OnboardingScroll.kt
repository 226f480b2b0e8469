/*
 * Jumps the lazy list, without animation, to the index held in the given state. That index is read
 * once, at call time, through a private helper.
 */
package com.peltador.android.watch.ui.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

suspend fun scrollToOnboardingIndex(
    lazyListState: LazyListState,
    indexState: State<Int>
) {
    val startIndex = getOnboardingIndex(indexState)
    lazyListState.scrollToItem(startIndex)
}

// The value behind the index delegate.
private fun getOnboardingIndex(indexState: State<Int>): Int = indexState.value
