package unnamed

import com.peltador.android.recentlyviewed.RecentlyViewedManager

/**
 * Records the asset behind the gateway as recently viewed (case 64); no caller reads a member of it.
 */
class GatewayRecentlyViewedHandler(
    private val assetHolder: GatewayAssetHolder,
    private val recentlyViewedManager: RecentlyViewedManager,
    private val articleState: GatewayArticleState,
)
