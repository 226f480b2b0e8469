package unnamed

import kotlinx.coroutines.CoroutineScope

/** The all-shows page view, with the source that led there. */
interface AllShowsEventTracker {
    suspend fun runSession(scope: CoroutineScope, dataFile: ReferringSourceEvent?)
}
