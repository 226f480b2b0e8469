/*
 * Stores each emitted playback state in the playbackUI field of the view model's shared state.
 * update retries the copy on concurrent writes, so fields set by the other collectors survive.
 */
package com.peltador.android.listen.implementation.showpage

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import unnamed.PlaybackState

class PlayerCollector(private val model: ShowPageViewModel) : FlowCollector<PlaybackState> {

    override suspend fun emit(value: PlaybackState) =
        updatePlayer(value)

    private suspend fun updatePlayer(playbackState: PlaybackState) = model.mutableState.update {
        it.copy(playbackUI = playbackState)
    }
}
