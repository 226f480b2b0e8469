/*
 * Follows a show by its integer id through the curated-shows repository on the injected
 * dispatcher, returning the repository's Result unchanged.
 */
package com.peltador.android.listen.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.CuratedShowsRepository

class FollowShowUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val interestRepository: CuratedShowsRepository,
) {
    suspend operator fun invoke(interestId: Int): Result<Unit> = withContext(dispatcher) {
        interestRepository.followShow(interestId)
    }
}
