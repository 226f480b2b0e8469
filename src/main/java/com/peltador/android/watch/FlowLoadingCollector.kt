/*
 * Copies each emitted Boolean into the UI state's isVideoPlaying field through update, leaving the
 * other fields unchanged.
 */
package com.peltador.android.watch

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FlowLoadingCollector(private val model: WatchTabViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = updateFlag(value)

    suspend fun updateFlag(value: Boolean) {
        model.uiState.update { it.copy(isVideoPlaying = value) }
    }
}
