package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/** Sends the single-article screen's page view and its screenshot-share interaction through the event scope. */
class SingleArticleTracker(private val et2Scope: ET2Scope) {

    suspend fun trackArticlePage(assetUri: String?, assetType: String?) {
        et2Scope.track(PageEventAsset(EventParams("type" to "article", "uri" to assetUri, "asset_type" to assetType)))
    }

    fun sendScreenshotShared(assetUri: String?) {
        et2Scope.sendEvent(
            Et2Event.Interaction(),
            EventParams("module" to "screenshot share", "uri" to assetUri),
        )
    }
}
