/*
 * Reacts to the screen's active flag by restarting saved-URI observation on every change. Going
 * inactive also releases players and clears focus and fast playback.
 */
package com.peltador.android.watch

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FlowActiveCollector(private val model: WatchTabViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = handleActiveChange(value)

    suspend fun handleActiveChange(isActive: Boolean) {
        // Cancelling first keeps one observer job.
        model.savedUrisJob?.cancel()
        model.savedUrisJob = model.startObservingSavedUris()
        if (!isActive) {
            model.videoPlayerPool.release()
            model.focusedIndex = -1
            model.uiState.update { it.copy(isFastPlayback = false) }
        }
    }
}
