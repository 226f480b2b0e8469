package unnamed

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.shows.domain.model.ShowsFeed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/** The Shows tab's feed: its composition, shows and overrides, cached and refreshed. */
interface ShowsFeedRepository {
    /** The feed's states; [forceRefresh] fetches even when the cached feed is fresh. */
    fun showsFeed(forceRefresh: Boolean): Flow<FetchState<ShowsFeed>>

    /** The feed's states as the Shows tab shows them: [showsFeed] without forcing a fetch. */
    fun feedFlow(): Flow<FetchState<ShowsFeed>> = showsFeed(forceRefresh = false)

    /** Fetches the feed afresh and waits until it has loaded or failed (or the load ends). */
    suspend fun refresh() {
        showsFeed(forceRefresh = true).firstOrNull {
            it is FetchState.Success || it is FetchState.Error || it is FetchState.FetchingError<*>
        }
    }

    /** Fetches the generic feed and keeps it as the fallback of a failed load. */
    suspend fun prefetchGenericComposition()
}
