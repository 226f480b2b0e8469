/*
 * Emits the episode snippets sorted by weight, each carrying its matching show. Any new show list
 * or snippet list re-sorts and re-matches everything on the dispatcher, and equal consecutive
 * results are suppressed.
 */
package com.peltador.android.listen.domain.usecase.observeusecase

import com.peltador.android.listen.domain.model.EpisodeSnippet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import unnamed.EpisodeSnippetRepository
import unnamed.ListenRepository

class ObserveEpisodeSnippetsUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val episodeSnippetRepository: EpisodeSnippetRepository,
    private val listenRepository: ListenRepository
) {

    /**
     * Comparing o2 to o1 sorts by descending sortWeight, so weights 1, 3, 2 come out as 3, 2, 1.
     * The sort is stable, so equal weights keep their repository order.
     */
    operator fun invoke(): Flow<List<EpisodeSnippet>> =
        combine(
            listenRepository.observeShows(),
            episodeSnippetRepository.observeEpisodeSnippets()
        ) { listShows, listEpisodes ->
            listEpisodes
                .sortedWith(Comparator { o1, o2 ->
                    compareValues(
                        o2.sortWeight,
                        o1.sortWeight
                    )
                }).map { episodeSnippet ->
                    val referencedShow = listShows.find { it.uri == episodeSnippet.episode.showUri }
                    // The first show whose uri matches is attached, or null if none matches. Each
                    // snippet scans the full show list.
                    episodeSnippet.copy(show = referencedShow)
                }
        }.flowOn(dispatcher)
            .distinctUntilChanged()
}
