package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.interaction.DragInteraction

internal class LazyListFilteredSwipeFlow(
    private val flow: Flow<Interaction>
) : Flow<DragInteraction.Start> {
    /**
     * Each collect call re-collects the source flow, passing only DragInteraction.Start values to the
     * given collector.
     */
    override suspend fun collect(
        collector: FlowCollector<DragInteraction.Start>
    ) {
        flow.collect(LazyListFilteredSwipeCollector(collector))
    }
}
