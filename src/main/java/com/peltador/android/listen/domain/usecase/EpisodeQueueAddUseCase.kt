/*
 * Adds an episode to the queue, switching to the injected dispatcher before calling the queue
 * repository.
 */
package com.peltador.android.listen.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.QueueRepository

class EpisodeQueueAddUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val queueRepository: QueueRepository,
) {
    suspend operator fun invoke(
        episodeUri: String,
        recommendedAlgos: Map<String, String>? = null,
    ): Unit = withContext(dispatcher) {
        // The recommendation map is passed through unchanged; callers that omit it pass null.
        queueRepository.add(episodeUri, recommendedAlgos)
    }
}
