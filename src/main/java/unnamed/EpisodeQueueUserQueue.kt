package unnamed

import com.peltador.android.listen.domain.repository.EpisodeQueueRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The user's listening queue as the auto-populated queue reads it: the stored queue's URIs, in order. */
class EpisodeQueueUserQueue(
    private val queueRepository: EpisodeQueueRepository,
) : UserQueueRepository {
    override fun queueIds(): Flow<List<String>> =
        queueRepository.episodeQueueFlow().map { episodes -> episodes.map { it.uri } }.distinctUntilChanged()

    override suspend fun peekNext(): String? = queueRepository.nextEpisodeUri()
}
