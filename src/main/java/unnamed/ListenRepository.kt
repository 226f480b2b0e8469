package unnamed

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.listen.domain.model.Show
import kotlinx.coroutines.flow.Flow

/**
 * The shows of the listen tab: fetches from the network into the local store, and observes the
 * store.
 */
interface ListenRepository {
    /** Fetches the show list published under [listUri] and stores its shows. */
    fun fetchShowList(listUri: String, forceRefresh: Boolean): Flow<FetchState<*>>

    /** Fetches one show and stores it. */
    fun fetchShowById(showUri: String, forceRefresh: Boolean): Flow<FetchState<*>>

    /** The stored show with [showUri]; null while there is none. */
    fun observeShow(showUri: String): Flow<Show?>

    /** All stored shows. */
    fun observeShows(): Flow<List<Show>>

    /** The stored shows among [showUris]. */
    fun observeShows(showUris: List<String>): Flow<List<Show>>

    /** The stored shows among [showUris]. */
    fun observeShowsByIds(showUris: List<String>): Flow<List<Show>>

    /** The URIs of the shows the user follows, most recently followed first. */
    fun observeFollowedShowIds(): Flow<List<String>>
}
