package com.peltador.android.shows.implementation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the flag once per upstream string, so the same flag value can repeat downstream.
 */
class PreparePlayerCollector(
    private val collector: FlowCollector<Boolean>,
    private val model: ShowsTabViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The emitted value only triggers a fresh read of the flag
        collector.emit((model.preparePlayer.isActive()))
    }
}
