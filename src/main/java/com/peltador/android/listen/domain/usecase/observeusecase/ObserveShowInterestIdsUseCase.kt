/*
 * Builds a map from show URI to curated interest id for every show whose column URL matches an
 * interest url. The map is rebuilt whenever the episode list or the interests change.
 */
package com.peltador.android.listen.domain.usecase.observeusecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import unnamed.CuratedShowsRepository
import unnamed.EpisodeRepository

public class ObserveShowInterestIdsUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val showRepository: EpisodeRepository,
    private val interestRepository: CuratedShowsRepository
) {
    public operator fun invoke(): Flow<Map<String, Int>> = combine(
        showRepository.episodeListFlow(),
        interestRepository.observeInterests()
    ) { allEpisodes, interests ->
        val showColumnUrlMap = allEpisodes
            .groupBy { it.showUri }
            .mapValues { (_, episodes) -> episodes.firstNotNullOfOrNull { it.columnUrl } }
        // If two interests share a url, associate keeps the later one.
        val columnUrlToIdMap = interests
            .filter { it.url != null }
            .associate { it.url to it.id }
        // Shows with no columnUrl, with no matching interest, or with a null showUri are left out.
        // For example, episodes of A with columnUrl null and "u1", plus the interest ("u1", 7),
        // give A→7.
        showColumnUrlMap
            .mapNotNull { (showUri, columnUrl) ->
                columnUrl?.let { columnUrlToIdMap[it] }
                    ?.let { interestId ->
                        showUri?.to(interestId)
                    }
            }
            .toMap()
    }.flowOn(dispatcher)
}
