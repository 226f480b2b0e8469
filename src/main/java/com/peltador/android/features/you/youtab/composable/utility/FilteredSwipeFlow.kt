/*
 * Presents an interaction flow as a flow of drag starts only. The filtering itself is delegated to
 * FilteredSwipeCollector.
 */
package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.interaction.DragInteraction

internal class FilteredSwipeFlow(
    private val flow: Flow<Interaction>
) : Flow<DragInteraction.Start> {
    /**
     * Each collect call collects the source again, forwarding only DragInteraction.Start values
     * downstream.
     */
    override suspend fun collect(
        collector: FlowCollector<DragInteraction.Start>
    ) {
        // A new filtering collector wraps each downstream collector, so separate collect calls
        // share no state.
        flow.collect(FilteredSwipeCollector(collector))
    }
}
