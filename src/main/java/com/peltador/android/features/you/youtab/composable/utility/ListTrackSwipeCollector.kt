/*
 * Ignores the drag-start value it receives and only notifies the tracker through trackSwipe, once
 * for each emission it gets.
 */
package com.peltador.android.features.you.youtab.composable.utility

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.interaction.DragInteraction
import unnamed.SwipeTracker

internal class LazyListTrackSwipeCollector(
    private val tracker: SwipeTracker
) : FlowCollector<DragInteraction.Start> {
    override suspend fun emit(
        value: DragInteraction.Start
    ) {
        with(tracker) {
            trackSwipe()
        }
    }
}
