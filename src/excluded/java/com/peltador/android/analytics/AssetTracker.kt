/*
 * Reports a CMS asset through the Callback chosen by its runtime type: an InteractiveAsset goes to
 * trackInteractive with the page view id and attributes, a PromoAsset goes to trackPromo with a
 * source label, and any other Asset makes no call.
 */
package com.peltador.android.analytics

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.InteractiveAsset
import com.peltador.android.api.cms.PromoAsset
import com.peltador.android.utils.AnalyticsAttributes
import com.peltador.android.utils.orEmpty

class AssetTracker(private val callback: Callback) {
    interface Callback {
        fun trackInteractive(title: String, url: String?, pageViewId: String, appAttrs: AnalyticsAttributes?)

        fun trackPromo(contentTitle: String, assetUrl: String, sourceLabel: String)
    }

    private fun getSourceLabel(asset: Asset): String {
        return if (asset is PromoAsset) "Promo" else "Live Mobile Results"
    }

    fun trackAsset(
        asset: Asset,
        pageViewId: String,
        appAttrs: AnalyticsAttributes?,
    ) {
        // Checked before PromoAsset, so an asset of both types is reported only as interactive.
        if (asset is InteractiveAsset) {
            callback.trackInteractive(
                title = asset.title.orEmpty(),
                url = asset.interactiveUrl,
                pageViewId = pageViewId,
                appAttrs = appAttrs.orEmpty()
            )
        } else if (asset is PromoAsset) {
            callback.trackPromo(asset.title.orEmpty(), asset.url.orEmpty(), getSourceLabel(asset))
        }
    }
}
