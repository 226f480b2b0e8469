package unnamed

import com.peltador.android.listen.domain.repository.EpisodeQueueRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The uris of the episodes in the listen queue, anew each time the stored queue changes.
 */
class ObserveQueuedEpisodeUrisUseCase(private val queueRepository: EpisodeQueueRepository) {
    fun observe(): Flow<Set<String>> =
        queueRepository.observeQueue()
            .map { queue -> queue.mapTo(LinkedHashSet()) { it.episodeUri } }
            .distinctUntilChanged()
}
