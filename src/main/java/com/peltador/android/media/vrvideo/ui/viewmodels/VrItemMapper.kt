/*
 * Turns a VideoAsset and an optional SectionFront into a VrItem, or into null when the asset has
 * no HLS URL. Both apply and invoke lead to the same mapping. The image comes from the front or
 * asset's image asset, preferring the larger square crop. Date text is formatted by the injected
 * VrItemFunc.
 */
package com.peltador.android.media.vrvideo.ui.viewmodels

import com.peltador.android.api.cms.ImageAsset
import com.peltador.android.api.cms.SectionFront
import com.peltador.android.api.cms.VideoAsset
import com.peltador.android.media.util.VideoDateUtil
import com.peltador.android.media.vrvideo.HlsUrlExtractor
import com.peltador.android.utils.DateUtils
import com.peltador.android.utils.ImageAssetUtils
import unnamed.SuspendBlock
import unnamed.VideoAssetToVrItemFunc
import java.util.Date
import java.util.Locale

/**
 * Maps VideoAssets to VrItems.
 */
class VrItemMapper(private val vrVideoItemFunc: VrItemFunc) :
    SuspendBlock<VideoAsset, SectionFront?, VrItem?>, VideoAssetToVrItemFunc {

    /**
     * Delegates to invoke, so both interfaces give identical results.
     */
    override fun apply(video: VideoAsset, front: SectionFront?): VrItem? = invoke(video, front)

    /**
     * A missing credit becomes an empty string; uppercasing uses the device's default locale.
     */
    private fun getUpperCaseCredit(asset: ImageAsset) =
        asset.image?.credit.orEmpty().uppercase(Locale.getDefault())

    /**
     * realLastModified is passed to Date as epoch milliseconds.
     */
    private fun formatLastModified(asset: VideoAsset) =
        vrVideoItemFunc.formatDate(Date(asset.realLastModified))

    /**
     * Falls back to the 320 crop only when the 640 crop or its URL is null.
     */
    private fun getSquareImageUrl(asset: ImageAsset) =
        asset.image?.crops?.square640?.url ?: asset.image?.crops?.square320?.url

    /**
     * Yields null when no image asset is found (the pair becomes ("","")) or when the chosen URL
     * is null or empty; otherwise the credit may still be an empty string.
     */
    fun buildImageItem(videoAsset: VideoAsset, front: SectionFront?) =
        ImageAssetUtils.findAsset(videoAsset, front)?.let { imageAsset ->
            val hrefImage = getSquareImageUrl(imageAsset)
            val credit = getUpperCaseCredit(imageAsset)
            hrefImage to credit
        }.let { it ?: ("" to "") }.let { (imageUrl, credit) ->
            if ((imageUrl?.length ?: 0) > 0) ImageItem(imageUrl!!, credit)
            else null
        }

    /**
     * Argument order below must follow VrItem's constructor, since values are passed positionally.
     */
    override fun invoke(videoAsset: VideoAsset, front: SectionFront?): VrItem? {
        // Items without a playable stream are skipped
        if (HlsUrlExtractor.findHlsUrl(videoAsset).isNullOrEmpty()) {
            // Checked before any other lookup, so assets without a stream never reach image or
            // date work.
            return null
        }

        // Missing summary and playlist headline become "", and the share URL falls back from
        // shortUrl to url to "".
        return VrItem(
            videoAsset.assetId,
            videoAsset.hlsUrl(),
            videoAsset.safeUri,
            buildImageItem(videoAsset, front),
            videoAsset.displayTitle,
            front?.title,
            videoAsset.summary ?: "",
            VideoDateUtil.getDurationString(videoAsset.videoDuration),
            DateUtils.millisToSeconds(videoAsset.videoDuration),
            formatLastModified(videoAsset),
            videoAsset.shortUrl ?: videoAsset.url.orEmpty(),
            videoAsset.contentSeries()?.name,
            videoAsset.playlist()?.headline ?: "",
            videoAsset.playlist()?.id,
            videoAsset.playlist()?.uri
        )
    }

}
