/*
 * Reacts to each drag start only by calling the tracker's trackSwipe; the Start value itself is
 * not read.
 */
package com.peltador.android.features.you.youtab.composable.utility

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.interaction.DragInteraction
import unnamed.SwipeTracker

internal class TrackSwipeCollector(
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
