package com.peltador.android.features.you.youtab.composable.utility

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SwipeInteraction
import unnamed.SwipeTracker

internal class LazyListTrackSwipeCollector(
    private val tracker: SwipeTracker
) : FlowCollector<SwipeInteraction> {
    /**
     * Same as TrackSwipeCollector: every swipe calls trackSwipe once, ignoring its contents.
     */
    override suspend fun emit(
        value: SwipeInteraction
    ) {
        with(tracker) {
            trackSwipe()
        }
    }
}
