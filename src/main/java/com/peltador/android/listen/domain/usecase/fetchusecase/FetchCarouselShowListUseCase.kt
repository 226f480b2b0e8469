/*
 * Fetches the carousel show list as a flow of fetch states by passing its own fixed string to the
 * repository on the injected dispatcher.
 */
package com.peltador.android.listen.domain.usecase.fetchusecase

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import unnamed.ListenRepository

class FetchCarouselShowListUseCase(private val dispatcher: CoroutineDispatcher,
    private val repository: ListenRepository) {

    suspend operator fun invoke(forceRefresh: Boolean):
            Flow<FetchState<*>> = withContext(dispatcher) {
        // forceRefresh passes through unchanged, and what it does is left to the repository's
        // fetchShowList.
        repository.fetchShowList("syndicated/audio-app-curated-active-shows", forceRefresh)
    }
}
