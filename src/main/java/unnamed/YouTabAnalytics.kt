package unnamed

import com.peltador.android.features.you.youtab.utility.UtilitySection

/**
 * Analytics of the you tab's utility sections.
 */
interface YouTabAnalytics {
    fun trackAssetImpression(assetId: String, section: UtilitySection, index: Int?)
}
