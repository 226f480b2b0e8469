package unnamed

import kotlinx.coroutines.CoroutineScope

/** The events the episode details screen reports: save, share, going to a show, and opening the episode's asset page. */
interface EpisodeDetailsTracker {
    suspend fun trackSave(assetId: String)

    suspend fun trackShare(assetId: String, position: Int, totalCount: Int)

    suspend fun trackGoToDetails(uri: String)

    suspend fun trackOpenAsset(coroutineScope: CoroutineScope, assetId: String)
}
