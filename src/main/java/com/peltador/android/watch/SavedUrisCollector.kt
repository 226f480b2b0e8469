/*
 * Replaces the watch feed's saved-URI set with each emitted list, converting it to a set so
 * duplicates collapse.
 */
package com.peltador.android.watch

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SavedUrisCollector(
    private val model: WatchTabViewModel,
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) = updateSavedUris(value)
    private fun updateSavedUris(savedUris: List<String>) {
        model.uiState.update {
            it.copy(
                savedVideoUris = savedUris.toSet(),
            )
        }
    }
}
