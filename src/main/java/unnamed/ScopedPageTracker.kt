package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * Tracks one screen's page through the app's ET2 scope (the fragment component's scoped binding,
 * one a fragment): the page stays tracked for as long as the calling coroutine lives.
 */
class ScopedPageTracker(private val et2Scope: ET2Scope) {
    /** Tracks the page of type [pageType] until the caller is cancelled. */
    suspend fun trackPage(pageType: String) {
        et2Scope.startPageTracking(PageEventAsset(EventParams("type" to pageType)))
    }
}
