package unnamed

import com.peltador.android.ad.AdConfig
import com.peltador.android.ad.BaseAdParamKey
import com.peltador.android.ad.params.AdParamsBuilder
import com.peltador.android.ad.params.DFPContentType
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.LatestFeed

/**
 * The ad targeting every request carries (the app's base parameters), and an asset's own: its
 * content type and its section and subsection as the first two levels.
 */
class DfpAdParameters(private val adParamsBuilder: AdParamsBuilder) {

    fun applyBase(config: AdRequestConfig) {
        config.putParams(adParamsBuilder.buildParams())
    }

    fun applyAsset(config: AdRequestConfig, asset: Asset, latestFeed: LatestFeed) {
        config.put(BaseAdParamKey.CONTENT_TYPE.asString(), DFPContentType.getContentType(asset))
        config.put(AdConfig.levels[0], asset.sectionContentName.ifEmpty { null })
        config.put(AdConfig.levels[1], asset.subsectionContentName.ifEmpty { null })
    }
}
