/*
 * Passes only drag-start interactions from a general interaction stream on to a wrapped downstream
 * collector.
 */
package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.interaction.DragInteraction

internal class FilteredSwipeCollector(
    private val collector: FlowCollector<DragInteraction.Start>
) : FlowCollector<Interaction> {
    override suspend fun emit(
        value: Interaction
    ) {
        // Any other interaction type is silently dropped. A drag start is forwarded unchanged, and
        // emit suspends until the downstream collector returns.
        if (value is DragInteraction.Start) {
            collector.emit(value)
        }
    }
}
