package com.peltador.android.media.vrvideo.ui.viewmodels

import com.peltador.android.ad.cache.PlaylistAdCache

/**
 * A CardItem that carries an ad slot index together with its PlaylistAdCache.
 */
data class AdCardItem(
    val adSlotIndex: Int,
    val adCache: PlaylistAdCache
) : CardItem
