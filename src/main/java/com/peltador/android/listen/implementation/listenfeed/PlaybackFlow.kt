/*
 * Wraps a flow of domain Playback values as a flow of PlaybackState: each collection maps every
 * item through PlaybackMapper and passes it to the given collector.
 */
package com.peltador.android.listen.implementation.listenfeed

import com.peltador.android.listen.domain.model.Playback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import unnamed.PlaybackMapper
import unnamed.PlaybackState

class PlaybackFlow(
    private val flow: Flow<Playback>
) : Flow<PlaybackState> {

    override suspend fun collect(collector: FlowCollector<PlaybackState>) {
        flow.map(PlaybackMapper::toPlaybackState)
            .collect(collector)
    }
}
