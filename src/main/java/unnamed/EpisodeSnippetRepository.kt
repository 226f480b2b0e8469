package unnamed

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.model.EpisodeSnippet
import kotlinx.coroutines.flow.Flow

/**
 * Episode snippets of the listen feed and the episodes of its collections: observed from the local
 * store, and fetched into it per collection (forceRefresh skips a fresh cache).
 */
interface EpisodeSnippetRepository {
    fun observeEpisodeSnippets(): Flow<List<EpisodeSnippet>>

    /** Collection id to the episodes in that collection. */
    fun observeEpisodesByCollection(): Flow<Map<String, List<Episode>>>

    fun fetchSnippets(collectionId: String, forceRefresh: Boolean): Flow<FetchState<*>>

    fun fetchEpisodesInCollections(collectionId: String, forceRefresh: Boolean): Flow<FetchState<*>>
}
