/*
 * Collects target indices from a flow and, for each one, calls scrollToItemSuspend to scroll the
 * lazy list from the current index to that target. It takes the start index and the item list from
 * the two state holders through their getter helpers.
 */
package com.peltador.android.watch.ui.component

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

class ScrollToTopCollector(
    private val viewLifecycle: ViewLifecycle,
    private val lazyListState: LazyListState,
    private val analyticEvents: MessageCallback,
    private val currentIndexState: State<Int>,
    private val videoDataList: State<List<VideoFeedUiItem>>
) : FlowCollector<Int> {

    /**
     * Both states are read on every emission, so a scroll uses the index and list held when the
     * value arrives.
     */
    override suspend fun emit(index: Int) {
        // Scrolls from the current index to the emitted one, without an onScrollToItem callback
        scrollToItemSuspend(
            index = getCurrentIndexState(currentIndexState),
            targetIndex = index,
            videoDataItems = getVideoDataList(videoDataList),
            viewLifecycle = viewLifecycle,
            lazyListState = lazyListState,
            analyticEvents = analyticEvents
        )
    }
}
