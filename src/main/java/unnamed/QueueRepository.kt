package unnamed

import com.peltador.android.listen.domain.model.Episode
import kotlinx.coroutines.flow.Flow

/**
 * The listening queue: an ordered list of episode URIs, with the recommendation algorithms each
 * queued episode came with.
 */
interface QueueRepository {

    suspend fun add(episodeUri: String, recommendedAlgos: Map<String, String>? = null)

    suspend fun remove(episodeUri: String)

    suspend fun reorder(orderedEpisodeUris: List<String>)

    suspend fun nextEpisodeUri(): String?

    fun extrasFor(episodeUri: String): Map<String, String>?

    /** The queued episodes in queue order. */
    fun episodeQueueFlow(): Flow<List<Episode>>
}
