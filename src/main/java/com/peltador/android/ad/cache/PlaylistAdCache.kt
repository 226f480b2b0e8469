/*
 * Ad cache for a playlist screen that fills every slot with an enabled flex-frame ad. loadAdUnit
 * gets the ad client through loadAdClient. It then asks the client to place a video playlist
 * flex-frame ad for the normalized playlist key and slot index. The activity is cast to
 * AppCompatActivity to take its lifecycle coroutine scope, so any other Activity throws
 * ClassCastException at construction.
 */
package com.peltador.android.ad.cache

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import com.google.common.base.Optional
import com.peltador.android.ad.AdResult
import com.peltador.android.ad.slotting.AdSlotType
import com.peltador.android.ad.slotting.BaseAdSlot
import com.peltador.android.eventtracker.context.PageContext
import io.reactivex.Single
import java.util.Locale
import javax.inject.Provider

class PlaylistAdCache(
    activity: Activity,
    playlistName: String,
    pageContext: Provider<PageContext>,
    adCacheParams: AdCacheParams,
) : AbstractAdCache(
    activity = activity,
    pageContext = pageContext,
    adCacheParams = adCacheParams,
    scope = (activity as AppCompatActivity).lifecycle.coroutineScope
) {
    // Removes dashes and spaces and lower-cases the name with the default locale.
    private val playlistKey = playlistName.replace("-", "")
        .replace(" ", "")
        .lowercase(Locale.getDefault())

    /**
     * The slot index does not affect the type or the enabled state.
     */
    override fun getSlotConfig(slotIndex: Int): BaseAdSlot {
        return BaseAdSlot(slotIndex, AdSlotType.FLEX_FRAME_AD).setEnabled(true)
    }

    override fun loadAdUnit(adSlotConfig: BaseAdSlot): Single<Optional<AdResult>> {
        return createPlaylistAdSingle(adSlotConfig)
    }

    private fun createPlaylistAdSingle(adSlotConfig: BaseAdSlot): Single<Optional<AdResult>> {
        return loadAdClient().flatMap {
            // The inner Single is flattened, so a failure in either loading the client or placing
            // the ad fails the result.
            it.placeVideoPlaylistFlexFrameAd(activity, playlistKey, adSlotConfig.slotIndex, adConfig)
        }
    }
}
