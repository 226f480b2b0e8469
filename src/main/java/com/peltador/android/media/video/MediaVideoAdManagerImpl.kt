package com.peltador.android.media.video

import com.peltador.android.ad.params.VideoCustomAdParamProvider
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.VideoAsset
import com.peltador.android.latestfeed.feed.FeedStore
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.AdUnitTaxonomy
import com.peltador.android.media.video.VideoAdManager as MediaVideoAdManager

class MediaVideoAdManagerImpl(private val adParamProvider: VideoCustomAdParamProvider, private val feedStore: FeedStore) : MediaVideoAdManager {

    override suspend fun adUnitTaxonomy(asset: VideoAsset, pageTheme: String?, pageTab: String?, showExceptions: Boolean): AdUnitTaxonomy {
        val section = asset.sectionNameOptional
        val subsection = asset.subSectionNameOptional

        // Only the first feed emitted is read. This is null if exceptions are not requested,
        // if the flow completes without emitting, or if the feed has no ad block.
        val exceptions =
                if (showExceptions) feedStore.latestFeedFlow().map { latest ->
                    latest.ad?.dfpTaxonomyExceptions
                }.firstOrNull() else null

        return AdUnitTaxonomy.create(pageTheme, pageTab, section, subsection, null, exceptions)
    }

    override fun getCustomAdParams(asset: VideoAsset, relatedAsset: Asset?): Map<String, String> = adParamProvider.getVideoAdParams(asset, relatedAsset)
}
