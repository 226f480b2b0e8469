/*
 * Maps a flow of episodes to their shows: distinct non-blank show URIs are collected and passed to
 * mediaBrowser.observeShows, whose results are keyed by URI.
 */
package com.peltador.android.media.audio

import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.model.Show
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
internal fun AudioState.recommendedShowsFlow(episodes: Flow<List<Episode>>): Flow<Map<String, Show>> =
    episodes
        .map { list ->
            list.mapNotNull { episode ->
                episode.showUri?.takeIf { uri -> uri.isNotBlank() }
            }.distinct()
        }
        .flatMapLatest { uris ->
            if (uris.isEmpty()) {
                // With no URIs there is nothing to look up, so an empty map is emitted directly.
                flowOf(emptyMap())
            } else {
                // flatMapLatest drops the previous observation whenever the URI list changes.
                mediaBrowser.observeShows(uris).map { shows -> shows.associateBy { it.uri } }
            }
        }
