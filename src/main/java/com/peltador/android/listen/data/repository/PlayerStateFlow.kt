/*
 * Maps a flow of session playback states to PlayerState through PlayerStateCollector. The
 * repository is passed along so each emission reads its isPlaying flag at that moment.
 */
package com.peltador.android.listen.data.repository

import android.support.v4.media.session.PlaybackStateCompat
import com.peltador.android.listen.domain.model.PlayerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerStateFlow(
    private val upstream: Flow<PlaybackStateCompat>,
    private val repository: AudioPlayerRepositoryImpl,
) : Flow<PlayerState> {
    override suspend fun collect(collector: FlowCollector<PlayerState>) {
        upstream.collect(PlayerStateCollector(collector, repository))
    }
}
