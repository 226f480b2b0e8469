package unnamed

import com.peltador.android.api.cms.Asset
import com.peltador.android.performancetrackerclient.event.ArticlePerformanceTracker
import com.peltador.android.performancetrackerclientphoenix.event.base.HybridType
import javax.inject.Inject

/**
 * Performance tracking of hybrid pages: once a page's asset is known, the article tracker starts
 * that page's load (timed for articles only; other hybrid types send the events alone).
 */
class HybridPerformanceTracker @Inject constructor(
    private val articlePerformanceTracker: ArticlePerformanceTracker,
) {
    fun onAssetLoaded(fragmentHash: Int, asset: Asset, type: HybridType) {
        articlePerformanceTracker.startTracking(
            fragmentHash,
            asset.urlOrEmpty,
            asset.uri,
            asset.assetType,
            type == HybridType.Article,
        )
    }
}
