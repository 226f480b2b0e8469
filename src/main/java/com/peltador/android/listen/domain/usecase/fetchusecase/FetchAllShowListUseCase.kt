/*
 * Asks the repository for the full show list as a flow of fetch states, keyed by a fixed string.
 */
package com.peltador.android.listen.domain.usecase.fetchusecase

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import unnamed.ListenRepository

class FetchAllShowListUseCase(private val dispatcher: CoroutineDispatcher,
    private val repository: ListenRepository) {

    suspend operator fun invoke(forceRefresh: Boolean): Flow<FetchState<*>> = withContext(dispatcher) {
        // Only this call runs on the dispatcher; collecting the flow later runs in the collector's
        // context unless the flow changes it.
        repository.fetchShowList("syndicated/audio-app-all-shows", forceRefresh)
    }
}
