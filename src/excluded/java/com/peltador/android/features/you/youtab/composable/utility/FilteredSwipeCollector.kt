package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SwipeInteraction

internal class FilteredSwipeCollector(
    private val collector: FlowCollector<SwipeInteraction>
) : FlowCollector<Interaction> {
    override suspend fun emit(
        value: Interaction
    ) {
        // Non-swipe interactions are dropped silently; matching values are forwarded unchanged, in
        // arrival order.
        if (value is SwipeInteraction) {
            collector.emit(value)
        }
    }
}
