/*
 * Works like the scroll-state variant but reads the lazy list's interaction source, so each drag
 * start on the list calls the tracker's trackSwipe.
 */
package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.foundation.lazy.LazyListState
import unnamed.SwipeTracker

internal suspend fun LazyListTrackCarouselSwipesCollection(
    listState: LazyListState,
    tracker: SwipeTracker
) {
    LazyListFilteredSwipeFlow(
        listState
            .interactionSource
            .interactions
    ).collect(
        collector = LazyListTrackSwipeCollector(
            tracker = tracker
        )
    )
}
