/*
 * Pairs a single episode with its show and re-emits whenever the episode or the show list changes.
 */
package com.peltador.android.listen.domain.usecase.observeusecase

import com.peltador.android.listen.domain.model.EpisodeAndShow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import unnamed.EpisodeRepository
import unnamed.ListenRepository

class ObserveEpisodeUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val episodeRepository: EpisodeRepository,
    private val listenRepository: ListenRepository
) {
    /**
     * Emits nothing until both the episode flow and the show list have produced a value.
     */
    operator fun invoke(episodeId: String): Flow<EpisodeAndShow> =
        combine(
            episodeRepository.episodeByIdFlow(episodeId),
            listenRepository.observeShows()
        ) { episode, showList ->
            val show = showList.find { it.uri == episode.showUri }
            // show is null when no show in the list has the episode's showUri, so callers must
            // handle a missing show.
            EpisodeAndShow(episode = episode, show = show)
        }.flowOn(dispatcher)
            .distinctUntilChanged()
}
