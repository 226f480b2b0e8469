package unnamed

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.flow.Flow

/** Where the shows the reader follows are fetched from; the flow reports the fetch. */
interface FollowedShowsSource {
    fun fetchFollowedShows(forceRefresh: Boolean): Flow<FetchState<*>>
}
