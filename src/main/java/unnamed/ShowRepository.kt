package unnamed

import com.peltador.android.coroutinesutils.DownloadState
import kotlinx.coroutines.flow.Flow

/** The podcast shows, fetched into and observed from the local store. */
interface ShowRepository : ListenRepository {
    /** Fetches the show list into the local store, reporting each step of the download. */
    fun fetchShows(forceRefresh: Boolean): Flow<DownloadState>
}
