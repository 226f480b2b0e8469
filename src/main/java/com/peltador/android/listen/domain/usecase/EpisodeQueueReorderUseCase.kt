/*
 * Reorders the queue by passing the caller's ordered URI list to the queue repository on the
 * injected dispatcher.
 */
package com.peltador.android.listen.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.QueueRepository

class EpisodeQueueReorderUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val queueRepository: QueueRepository,
) {
    suspend operator fun invoke(orderedEpisodeUris: List<String>): Unit = withContext(dispatcher) {
        queueRepository.reorder(orderedEpisodeUris)
    }
}
