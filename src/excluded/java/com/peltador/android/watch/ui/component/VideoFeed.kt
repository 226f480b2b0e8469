package com.peltador.android.watch.ui.component

import androidx.compose.foundation.lazy.LazyListState
import unnamed.AnalyticEvents

private suspend fun scrollToItemSardine(
    onScrollToItem: ((Boolean, Int) -> Unit)?,
    indexToScroll: Int,
    lazyListState: LazyListState,
    analyticEvents: AnalyticEvents,
) {
    // The callback is skipped when null and always runs before scrolling.
    onScrollToItem?.invoke(true, indexToScroll)
    lazyListState.scrollToItem(
        index = indexToScroll
    )

    // Runs only after scrollToItem returns; cancellation skips it.
    if (indexToScroll == 0) {
        analyticEvents.onScrolledToTop()
    }
}
