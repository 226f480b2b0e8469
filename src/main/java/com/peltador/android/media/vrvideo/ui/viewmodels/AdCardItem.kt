package com.peltador.android.media.vrvideo.ui.viewmodels

import com.peltador.android.ad.cache.PlaylistAdCache

/**
 * A CardItem that carries an ad slot index together with its PlaylistAdCache.
 */
data class AdCardItem(
    val adSlotIndex: Int,
    val adCache: PlaylistAdCache
) : CardItem {
    /** The ad slot's index, as the ad card's presenter asks for it. */
    val id: Int get() = adSlotIndex

    val cache: PlaylistAdCache get() = adCache
}
