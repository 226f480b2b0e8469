/*
 * Turns a collector of PlaybackState into one of domain Playback values, converting each value
 * with toPlaybackState before passing it on.
 */
package com.peltador.android.listen.implementation.showpage

import com.peltador.android.listen.domain.model.Playback
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PlaybackState
import unnamed.toPlaybackState

class PlaybackStateMapCollector(
    private val collector: FlowCollector<PlaybackState>
) : FlowCollector<Playback> {
    override suspend fun emit(value: Playback) =
        collector.emit(value.toPlaybackState())
}
