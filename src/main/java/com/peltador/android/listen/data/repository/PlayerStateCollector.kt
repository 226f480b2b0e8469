/*
 * Turns each session playback state into a PlayerState, reading the repository's isPlaying flag so
 * the result can be PLAYING even when the session reports otherwise.
 */
package com.peltador.android.listen.data.repository

import android.support.v4.media.session.PlaybackStateCompat
import com.peltador.android.listen.domain.model.PlayerState
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerStateCollector(
    private val collector: FlowCollector<PlayerState>,
    private val repository: AudioPlayerRepositoryImpl,
) : FlowCollector<PlaybackStateCompat> {
    override suspend fun emit(value: PlaybackStateCompat) {
        val state =
            when {
                // The result is IDLE only when isPlaying is false and the state is neither playing
                // nor buffering. For example, a paused state while isPlaying is true still yields
                // PLAYING.
                !repository.isPlaying &&
                    value.state != PlaybackStateCompat.STATE_PLAYING &&
                    value.state != PlaybackStateCompat.STATE_BUFFERING -> PlayerState.IDLE
                else -> PlayerState.PLAYING
            }
        // Emits once for every upstream value, so repeated equal states are not filtered here.
        collector.emit(state)
    }
}
