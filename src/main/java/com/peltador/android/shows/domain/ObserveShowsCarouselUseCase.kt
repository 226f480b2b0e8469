/*
 * Builds the carousel list from the curated shows flow and the episode list flow, recomputing
 * whenever either emits. Each show is paired with its newest episode's publish time, sorted
 * followed-first and newest-first among followed shows, then unwrapped to the items alone.
 */
package com.peltador.android.shows.domain

import com.peltador.android.listen.domain.usecase.observeusecase.ObserveCuratedShowsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import unnamed.EpisodeRepository as BaseKeyValueStore
import unnamed.ShowCarouselItem

/**
 * Combines the curated shows with their episodes into carousel items: followed shows first,
 * followed shows ordered by their latest episode.
 */
class ObserveShowsCarouselUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val curatedShowsUseCase: ObserveCuratedShowsUseCase,
    private val followedShows: BaseKeyValueStore,
) {
    operator fun invoke(): Flow<List<ShowCarouselItem>> =
        combine(curatedShowsUseCase(), followedShows.episodeListFlow()) { curated, episodes ->
            val byShowUri = episodes.groupBy { it.showUri }
            // Keeps the newest episode per show by firstPublished. Shows with no episodes get no
            // entry, so the lookup below yields null.
            val latestEpisodeByShow = byShowUri.mapValues { (_, eps) ->
                eps.maxByOrNull { it.firstPublished }
            }
            curated.shows.map { show ->
                val latest = latestEpisodeByShow[show.uri]
                val isFollowed = show.uri in curated.followedUris
                // The new badge needs a followed show whose newest episode has zero seconds
                // played. Without an episode, the sort key falls back to Long.MIN_VALUE.
                ShowCarouselItem(
                    showUri = show.uri,
                    name = show.name,
                    imageUrl = show.imageUrl,
                    isFollowed = isFollowed,
                    showNewBadge = isFollowed &&
                        latest != null &&
                        latest.secondsPlayed == 0L,
                ) to (latest?.firstPublished ?: Long.MIN_VALUE)
            }
                .sortedWith(LatestEpisodeTieBreakComparator(ShowStatusComparator()))
                .map { it.first }
        }
            .distinctUntilChanged()
            .flowOn(dispatcher)
}
