/*
 * Fetches the episodes in a collection, given by collectionId, as a flow of fetch states on the
 * injected dispatcher.
 */
package com.peltador.android.listen.domain.usecase.fetchusecase

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import unnamed.EpisodeSnippetRepository

class FetchEpisodesInCollectionsUseCase(private val dispatcher: CoroutineDispatcher,
    private val repository: EpisodeSnippetRepository) {

    suspend operator fun invoke(
        collectionId: String,
        forceRefresh: Boolean
    ): Flow<FetchState<*>> = withContext(dispatcher) {
        // Takes the same repository type and arguments as the snippets fetch; only the repository
        // method called differs.
        repository.fetchEpisodesInCollections(collectionId, forceRefresh)
    }

}
