package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.interaction.DragInteraction

internal class LazyListFilteredSwipeCollector(
    private val collector: FlowCollector<DragInteraction.Start>
) : FlowCollector<Interaction> {
    override suspend fun emit(
        value: Interaction
    ) {
        // Other Interaction types are dropped; each DragInteraction.Start is forwarded as is,
        // suspending until downstream returns.
        if (value is DragInteraction.Start) {
            collector.emit(value)
        }
    }
}
