package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SwipeInteraction

internal class LazyListFilteredSwipeCollector(
    private val collector: FlowCollector<SwipeInteraction>
) : FlowCollector<Interaction> {
    override suspend fun emit(
        value: Interaction
    ) {
        // Other Interaction types are dropped; each SwipeInteraction is forwarded as is,
        // suspending until downstream returns.
        if (value is SwipeInteraction) {
            collector.emit(value)
        }
    }
}
