/*
 * Fetches one episode by its URI as a flow of fetch states, making the repository call on the
 * injected dispatcher.
 */
package com.peltador.android.listen.domain.usecase.fetchusecase

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import unnamed.EpisodeRepository

class FetchEpisodeUseCase(private val dispatcher: CoroutineDispatcher,
    private val repository: EpisodeRepository) {

    suspend operator fun invoke(
        episodeUri: String,
        forceRefresh: Boolean
    ): Flow<FetchState<*>> = withContext(dispatcher) {
        // The flow is returned without being collected here, so the caller decides when and where
        // collection happens.
        repository.fetchEpisode(episodeUri, forceRefresh)
    }
}
