/*
 * Fetches a single show by URI as a flow of fetch states, delegating wholly to the repository on
 * the injected dispatcher.
 */
package com.peltador.android.listen.domain.usecase.fetchusecase

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import unnamed.ListenRepository

class FetchShowByIdUseCase(private val dispatcher: CoroutineDispatcher,
    private val repository: ListenRepository) {

    suspend operator fun invoke(showUri: String, forceRefresh: Boolean): Flow<FetchState<*>> =
        withContext(dispatcher) {
            // The star-typed FetchState leaves callers to check the payload type when they read
            // each emitted state.
            repository.fetchShowById(showUri, forceRefresh)
        }

}
