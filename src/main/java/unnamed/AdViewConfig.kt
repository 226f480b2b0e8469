package unnamed

import com.peltador.android.ad.cache.SlotCacheParams

/** Puts a served ad on the playlist page that asked for it; a slot that came back without an ad is an error. */
class AdViewConfig {
    fun bind(ad: SlotCacheParams, view: PlaylistAdView) {
        val adView = ad.cache
        if (adView == null) view.showError() else view.addAdView(adView)
    }
}
