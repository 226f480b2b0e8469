/*
 * Builds a live list of shows made up of followed shows plus curated ones, along with the ids that
 * count as curated. The combine step takes the followed show ids, the ids from
 * curatedIdsRepository, the show-to-value map from observeShowInterestIds and the ids from
 * curatedShowsRepository. transformLatest then asks the repository for shows matching the union,
 * and cancels that lookup whenever any input emits again. Work runs on the injected dispatcher,
 * and equal consecutive results are dropped.
 */
package com.peltador.android.listen.domain.usecase.observeusecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import unnamed.CuratedIdsRepository
import unnamed.CuratedShowsRepository
import unnamed.ListenRepository
import unnamed.ShowsWithSelection

class ObserveCuratedShowsUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val listenRepository: ListenRepository,
    private val curatedIdsRepository: CuratedIdsRepository,
    private val observeShowInterestIds: ObserveShowInterestIdsUseCase,
    private val curatedShowsRepository: CuratedShowsRepository
) {

    /**
     * Nothing is emitted until all four upstream flows have emitted at least once.
     */
    operator fun invoke() : Flow<ShowsWithSelection> {

        return combine(
            listenRepository.observeFollowedShowIds(),
            curatedIdsRepository.observeCuratedIds(),
            observeShowInterestIds(),
            curatedShowsRepository.observeFollowedShows(),
        ) { followedShowIds, selectedInterestIds, showInterests, showIdsCuratedByNYT ->
            val selectedInterests = selectedInterestIds.toSet()
            // shows whose interest is among the selected ones
            val interestsCurated = showInterests.filter { selectedInterests.contains(it.value) }.keys
            // A show id in the map is selected when its mapped value appears in the curated-id
            // set.
            followedShowIds to (interestsCurated + showIdsCuratedByNYT)
        }.transformLatest { (followedShowIds, curatedShowIds) ->
            val allIds = (followedShowIds + curatedShowIds).distinct()
            // Followed ids come first and distinct keeps the first occurrence, so followed [a, b]
            // with curated {b, c} queries [a, b, c]. Ids with no matching show are skipped.
            emitAll(listenRepository.observeShowsByIds(allIds).map { shows ->
                val showsById = shows.associateBy { it.uri }
                // keep the order of the requested ids, skipping unknown ones
                ShowsWithSelection(allIds.mapNotNull { showsById[it] }, curatedShowIds)
            })
        }.flowOn(dispatcher)
            .distinctUntilChanged()
    }
}
