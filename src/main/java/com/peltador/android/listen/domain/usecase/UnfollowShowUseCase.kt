/*
 * Unfollows a show by interest id, making the repository call on the injected dispatcher whatever
 * coroutine invokes it.
 */
package com.peltador.android.listen.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.CuratedShowsRepository

class UnfollowShowUseCase(private val dispatcher: CoroutineDispatcher,
    private val repository: CuratedShowsRepository) {

    suspend operator fun invoke(interestId: Int) = withContext(dispatcher) {
        repository.unfollowShow(interestId)
    }
}
