/*
 * Maps the stream of followed show identifiers to a Boolean stream telling whether the given
 * showUri is among them.
 */
package com.peltador.android.listen.domain.usecase.observeusecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.CuratedShowsRepository

class ObserveFollowedShowUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val showInterestsRepository: CuratedShowsRepository,
) {

    /**
     * distinctUntilChanged means this emits only when membership flips, not on every unrelated
     * change to the followed list.
     */
    operator fun invoke(showUri: String): Flow<Boolean> {
        return showInterestsRepository.observeFollowedShows()
            .map { list -> list.contains(showUri) }
            .flowOn(dispatcher)
            .distinctUntilChanged()
    }
}
