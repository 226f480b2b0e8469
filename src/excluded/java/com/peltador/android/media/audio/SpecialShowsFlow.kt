/*
 * Derives flows for the audio layer: playback states are re-routed through buildPlaybackFlow while
 * streaming or casting, and resolved episodes become a map of shows keyed by URI.
 */
package com.peltador.android.media.audio

import android.support.v4.media.session.PlaybackStateCompat
import com.peltador.android.listen.domain.model.Show
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.ResolvedEpisode

@OptIn(ExperimentalCoroutinesApi::class)
internal fun AudioState.playbackStateFlow(
    playbackState: Flow<PlaybackStateCompat>
): Flow<PlaybackStateCompat> =
    playbackState
        .flatMapLatest { state ->
            if (state.isStreamingOrCasting()) {
                // flatMapLatest cancels this inner flow as soon as a newer state arrives.
                buildPlaybackFlow(state)
            } else {
                flowOf(state)
            }
        }

/**
 * Items without a show are dropped; for duplicate URIs, toMap keeps the last one.
 */
internal fun specialShowsFlow(
    resolvedEpisodes: Flow<List<ResolvedEpisode>>
): Flow<Map<String, Show>> =
    resolvedEpisodes
        .map { resolved ->
            resolved.mapNotNull { item -> item.show?.let { show -> show.uri to show } }.toMap()
        }
