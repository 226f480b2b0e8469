package com.peltador.android.video.viewmodels

import com.peltador.android.api.cms.VideoAsset
import com.peltador.android.media.common.MediaIdGenerator
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.media.util.VideoUtil
import com.peltador.android.media.video.VideoAdManager
import unnamed.VideoItemIngredients

/**
 * Turns a video asset, with where it was opened from, into the media item the video players
 * play: the rendition for the requested resolution, the section it was opened in and the ad
 * parameters of the video (with the asset it was found in, when there is one).
 */
class VideoAssetToVideoItemFunc(
    private val videoUtil: VideoUtil,
    private val videoAdManager: VideoAdManager,
) : (VideoItemIngredients) -> NYTMediaItem? {

    /** Null when the ingredients hold no video asset or the video has no playable rendition. */
    override fun invoke(ingredients: VideoItemIngredients): NYTMediaItem? {
        val asset = ingredients.videoType as? VideoAsset ?: return null
        val mediaUrl = renditionUrl(asset, ingredients.videoRes) ?: return null
        val playlist = asset.playlist()
        return NYTMediaItem(
            mediaId = asset.assetId.toString(),
            mediaUrl = mediaUrl,
            displayTitle = asset.displayTitle,
            displayDescription = asset.summary,
            durationInMS = asset.videoDuration,
            assetUri = asset.uri,
            mediaDurationInSeconds = asset.videoDuration / 1000,
            section = ingredients.sectionName,
            playlistName = playlist?.headline,
            playlistId = playlist?.id,
            shareUrl = asset.shortUrl ?: asset.url,
            referringSource = ingredients.referringSource,
            videoSubSection = ingredients.subSectionName,
            contentId = asset.assetId.toString(),
            parentAssetId = ingredients.parentAsset?.assetId,
            parentAssetUri = ingredients.parentAsset?.uri,
            isLive = asset.isLive,
            videoByline = asset.byline,
            webPageUrl = asset.url,
            assetDfpParameters = videoAdManager.getCustomAdParams(asset, ingredients.parentAsset),
            uniqueId = ingredients.uniqueId ?: MediaIdGenerator.getCounter().incrementAndGet().toString(),
            videoRes = ingredients.videoRes,
            videoUri = asset.uri,
            videoUrl = mediaUrl,
        )
    }

    /**
     * The HLS stream when the video has one (it adapts its own bit rate); otherwise the rendition
     * at the resolution's place in the list, which runs from the lowest bit rate to the highest.
     */
    private fun renditionUrl(asset: VideoAsset, res: VideoUtil.VideoRes): String? {
        asset.hlsUrl()?.let { return it }
        val renditions = asset.video?.renditions.orEmpty().filter { it.url.isNotEmpty() }
        if (renditions.isEmpty()) return null
        val index = when (res) {
            VideoUtil.VideoRes.LOW -> 0
            VideoUtil.VideoRes.MEDIUM -> renditions.lastIndex / 2
            VideoUtil.VideoRes.HIGH -> renditions.lastIndex
        }
        return renditions[index].url
    }
}
