package unnamed

import com.peltador.android.listen.domain.repository.EpisodeQueueRepository

/**
 * Tells whether an episode is in the listen queue, as the stored queue says.
 */
class QueueStateStore(private val queueRepository: EpisodeQueueRepository) {
    suspend fun getQueueState(episodeUri: String): Boolean = queueRepository.isQueued(episodeUri)
}
