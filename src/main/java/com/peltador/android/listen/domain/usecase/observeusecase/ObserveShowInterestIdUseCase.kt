/*
 * Resolves a show to the id of the curated interest whose url matches the show's column URL. Emits
 * null when no match is found.
 */
package com.peltador.android.listen.domain.usecase.observeusecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.CuratedShowsRepository
import unnamed.EpisodeRepository

public class ObserveShowInterestIdUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val showRepository: EpisodeRepository,
    private val interestRepository: CuratedShowsRepository
) {
    /**
     * Uses the first episode of this show that has a columnUrl, then the first interest with an
     * equal url. There is no distinctUntilChanged, so the same id or null can repeat on every
     * upstream change.
     */
    public operator fun invoke(showUri: String): Flow<Int?> = combine(
        showRepository.episodeListFlow().map { allEpisodes ->
            allEpisodes.firstOrNull { it.showUri == showUri && it.columnUrl != null }
        },
        interestRepository.observeInterests()
    ) { episode, interests ->
        episode?.columnUrl?.let { columnUrl ->
            interests.firstOrNull { it.url == columnUrl }?.id
        }
    }
        .flowOn(dispatcher)
}
