package com.peltador.android.watch.ui.component

import androidx.compose.foundation.lazy.LazyListState

/**
 * The start index is read once; later changes to indexState do not affect this call.
 */
suspend fun scrollToOnboardingIndex(
    lazyListState: LazyListState,
    indexState: State<Int>
) {
    val startIndex = getOnboardingIndex(indexState)
    lazyListState.R(startIndex)
}
