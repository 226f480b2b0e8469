package com.peltador.android.listen.domain.usecase

import com.peltador.android.listen.domain.model.Episode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.KeyValueStore2

class GetEpisodeUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val episodeRepository: KeyValueStore2,
) {
    /**
     * Returns null when nothing is stored for this URI; unlike enqueueing, this saves nothing.
     */
    suspend operator fun invoke(episodeUri: String): Episode? = withContext(dispatcher) {
        episodeRepository[episodeUri]
    }
}
