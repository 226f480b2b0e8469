/*
 * Runs the repository's fetchShows call on the injected dispatcher and returns the DownloadState
 * Flow it produces.
 */
package com.peltador.android.listen.domain.usecase.fetchusecase

import com.peltador.android.coroutinesutils.DownloadState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import unnamed.ShowRepository

class FetchShowListUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val showRepository: ShowRepository
) {

    /**
     * Only the creation of the Flow runs on the dispatcher, and collecting it runs in the
     * collector's context.
     */
    suspend operator fun invoke(forceRefresh: Boolean): Flow<DownloadState> =
        withContext(dispatcher) {
            showRepository.fetchShows(forceRefresh)
        }
}
