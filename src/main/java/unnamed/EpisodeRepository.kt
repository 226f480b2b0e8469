package unnamed

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.listen.domain.model.Episode
import kotlinx.coroutines.flow.Flow

/**
 * Podcast episodes: fetched from the network into the local store, read and observed from it, and
 * the per-episode playback data kept there.
 */
interface EpisodeRepository {
    /** All stored episodes. */
    fun episodeListFlow(): Flow<List<Episode>>

    /** The stored episode with [uri]. */
    fun episodeByIdFlow(uri: String): Flow<Episode>

    /** The stored episode with [uri], or null. */
    suspend fun getEpisode(uri: String): Episode?

    /** The episodes with [uris], fetched; empty when the fetch fails. */
    suspend fun getEpisodes(uris: List<String>): List<Episode>

    /** The episodes with [uris], fetched; empty when the fetch fails. */
    suspend fun saveAll(uris: List<String>): List<Episode?> = getEpisodes(uris)

    /** Fetches the episodes of a show and stores them. */
    suspend fun fetchEpisodesByShowId(showId: String, forceRefresh: Boolean): Flow<FetchState<*>>

    /** Fetches the latest episode of a show and stores it. */
    suspend fun fetchShowLatestEpisode(showUri: String, forceRefresh: Boolean): Flow<FetchState<*>>

    /** Fetches one episode and stores it. */
    suspend fun fetchEpisode(episodeUri: String, forceRefresh: Boolean): Flow<FetchState<*>>

    /** Stores an audio article as an episode. */
    suspend fun cacheAudioArticle(article: AudioArticle)

    /** Marks the episode as in use now, so it stays stored longer. */
    suspend fun touchEpisode(uri: String)

    suspend fun patchEpisodeLength(uri: String, length: Long)

    suspend fun updatePlayedSeconds(episodeUri: String, secondPlayed: Long)
}
