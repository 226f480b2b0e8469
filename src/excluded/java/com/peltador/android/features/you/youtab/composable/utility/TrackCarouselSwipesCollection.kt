/*
 * Collects the scroll state's mutex interactions, keeping only drag starts, and calls the
 * tracker's trackSwipe once for each drag start received.
 */
package com.peltador.android.features.you.youtab.composable.utility

import unnamed.ScrollPositionState
import unnamed.SwipeTracker

internal suspend fun TrackCarouselSwipesCollection(
    scrollState: ScrollPositionState,
    tracker: SwipeTracker
) {
    FilteredSwipeFlow(
        scrollState
            .scrollMutex
            .interactions
    ).collect(
        collector = TrackSwipeCollector(
            tracker = tracker
        )
    )
}
