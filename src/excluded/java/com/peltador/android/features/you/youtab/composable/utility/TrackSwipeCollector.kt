package com.peltador.android.features.you.youtab.composable.utility

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SwipeInteraction
import unnamed.SwipeTracker

internal class TrackSwipeCollector(
    private val tracker: SwipeTracker
) : FlowCollector<SwipeInteraction> {
    /**
     * Each emitted interaction calls trackSwipe once; its contents are never read.
     */
    override suspend fun emit(
        value: SwipeInteraction
    ) {
        with(tracker) {
            trackSwipe()
        }
    }
}
