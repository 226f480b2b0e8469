/*
 * Looks up a stored episode by URI on the injected dispatcher; a null result means the repository
 * had none, so callers must handle it.
 */
package com.peltador.android.listen.domain.usecase

import com.peltador.android.listen.domain.model.Episode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.EpisodeRepository

class GetEpisodeUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val episodeRepository: EpisodeRepository,
) {
    suspend operator fun invoke(episodeUri: String): Episode? = withContext(dispatcher) {
        episodeRepository.getEpisode(episodeUri)
    }
}
