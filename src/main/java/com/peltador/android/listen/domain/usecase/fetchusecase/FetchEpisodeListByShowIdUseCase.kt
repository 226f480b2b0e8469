/*
 * Fetches a show's episode list, addressed by showUri, as a flow of fetch states from the
 * repository on the injected dispatcher.
 */
package com.peltador.android.listen.domain.usecase.fetchusecase

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import unnamed.EpisodeRepository

class FetchEpisodeListByShowIdUseCase(private val dispatcher: CoroutineDispatcher,
    private val repository: EpisodeRepository) {

    suspend operator fun invoke(
        showUri: String,
        forceRefresh: Boolean
    ): Flow<FetchState<*>> =
        withContext(dispatcher) {
            // Both arguments pass through untouched, so an empty or malformed showUri is handled,
            // if at all, by the repository.
            repository.fetchEpisodesByShowId(showUri, forceRefresh)
        }

}
