package com.peltador.android.media.video

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.VideoAsset
import unnamed.AdUnitTaxonomy

/**
 * What the video player asks of ads: the ad unit taxonomy of a video on a page, and the custom
 * targeting parameters of a video, with the asset it is played in when there is one.
 * AdModule binds MediaVideoAdManagerImpl to it.
 */
interface VideoAdManager {
    suspend fun adUnitTaxonomy(asset: VideoAsset, pageTheme: String?, pageTab: String?, showExceptions: Boolean): AdUnitTaxonomy

    fun getCustomAdParams(asset: VideoAsset, relatedAsset: Asset?): Map<String, String>
}
