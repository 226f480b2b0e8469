package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SwipeInteraction

internal class FilteredSwipeFlow(
    private val flow: Flow<Interaction>
) : Flow<SwipeInteraction> {
    /**
     * Each collect call collects the source again, forwarding only SwipeInteraction values
     * downstream.
     */
    override suspend fun collect(
        collector: FlowCollector<SwipeInteraction>
    ) {
        flow.collect(FilteredSwipeCollector(collector))
    }
}
