package unnamed

import com.peltador.android.api.cms.Asset
import com.peltador.android.gateway.GatewayType

/**
 * What an asset page was shown with: the asset, the paywall state and gateway, the page view id,
 * the URL the reader started from and the attributes of the block that led to it.
 */
data class AssetAnalyticsData(
    val asset: Asset,
    val paywallState: Int,
    val gatewayType: GatewayType,
    val pageViewId: String,
    val startUrl: String?,
    val blockAttributes: BlockAnalyticsAttributes?,
) {
    companion object {
        fun from(
            asset: Asset,
            paywallState: Int,
            gatewayType: GatewayType,
            pageViewId: String,
            startUrl: String?,
            blockAttributes: BlockAnalyticsAttributes?,
        ): AssetAnalyticsData =
            AssetAnalyticsData(asset, paywallState, gatewayType, pageViewId, startUrl, blockAttributes)
    }
}
