/*
 * Removes an episode from the queue by URI on the injected dispatcher.
 */
package com.peltador.android.listen.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.QueueRepository

class EpisodeQueueRemoveUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val queueRepository: QueueRepository,
) {
    suspend operator fun invoke(episodeUri: String): Unit = withContext(dispatcher) {
        queueRepository.remove(episodeUri)
    }

    /**
     * Named alias that delegates to invoke, so both entry points share the same dispatcher switch.
     */
    suspend fun remove(episodeUri: String): Unit = invoke(episodeUri)
}
