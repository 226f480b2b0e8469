/*
 * Attaches each episode in every collection to its show, keeping the grouping by collection key.
 * The output is rebuilt from both inputs each time either of them emits.
 */
package com.peltador.android.listen.domain.usecase.observeusecase

import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.model.EpisodeAndShow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import unnamed.EpisodeSnippetRepository
import unnamed.ListenRepository

class ObserveEpisodesInCollectionsUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val episodeSnippetRepository: EpisodeSnippetRepository,
    private val listenRepository: ListenRepository
) {

    /**
     * mapValues keeps every collection key and its iteration order. An empty collection stays
     * present with an empty list.
     */
    operator fun invoke(): Flow<Map<String, List<EpisodeAndShow>>> =
        combine(
            listenRepository.observeShows(),
            episodeSnippetRepository.observeEpisodesByCollection()
        ) { listShows, mapCollectionToEpisodes ->
            mapCollectionToEpisodes.mapValues { collectionKeyValue: Map.Entry<String, List<Episode>> ->
                collectionKeyValue.value.map { episode: Episode ->
                    val referencedShow = listShows.find { it.uri == episode.showUri }
                    // An episode listed in two collections is paired separately in each one. An
                    // unmatched showUri leaves show null.
                    EpisodeAndShow(episode = episode, show = referencedShow)
                }
            }
        }.flowOn(dispatcher).distinctUntilChanged()
}
