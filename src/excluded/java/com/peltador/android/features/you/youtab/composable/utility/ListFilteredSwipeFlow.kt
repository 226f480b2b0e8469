package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SwipeInteraction

internal class LazyListFilteredSwipeFlow(
    private val flow: Flow<Interaction>
) : Flow<SwipeInteraction> {
    /**
     * Each collect call re-collects the source flow, passing only SwipeInteraction values to the
     * given collector.
     */
    override suspend fun collect(
        collector: FlowCollector<SwipeInteraction>
    ) {
        flow.collect(LazyListFilteredSwipeCollector(collector))
    }
}
