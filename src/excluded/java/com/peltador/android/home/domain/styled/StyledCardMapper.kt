/*
 * Turns a styled home card's content into a design-system media block. Interactive cards carry
 * bridge-cache data, images become cropped image blocks, and videos become a plain image, a cover
 * or an inline player, depending on what the card allows. For an inline player, a rendition is
 * selected, and a media item is built with a unique id and with ad parameters from the factory
 * merged with DFP-derived values. createCardContent is the only public entry, and every private
 * builder reads its crop, overlay metrics and program context from the StylableCard.
 */
package com.peltador.android.home.domain.styled

import com.peltador.android.ad.params.DFPContentType
import com.peltador.android.analytics.event.video.VideoReferringSource
import com.peltador.android.designsystem.uiview.AspectRatio
import com.peltador.android.designsystem.uiview.MediaBlock
import com.peltador.android.designsystem.uiview.OverlayStyle
import com.peltador.android.home.domain.data.CardEmbeddedInteractive
import com.peltador.android.home.domain.data.CardImage
import com.peltador.android.home.domain.data.CardVideo
import com.peltador.android.home.domain.data.OverlayType
import com.peltador.android.home.domain.data.isTragedy
import com.peltador.android.home.domain.data.isVertical
import com.peltador.android.home.domain.styled.card.StylableCard
import com.peltador.android.home.ui.styles.MediaStyle
import com.peltador.android.home.ui.styles.VideoTitle
import com.peltador.android.hybrid.bridge.BridgeCache
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.media.video.viewmodels.VideoAssetToVideoItemFunc
import com.peltador.android.utils.EasternTimeUtils
import com.peltador.android.utils.TimeDuration
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import type.Sensitivity

class StyledCardMapper(
    private val bridgeCache: BridgeCache,
    private val videoAssetToVideoItemFunc: VideoAssetToVideoItemFunc
) {

    /**
     * The counter lives in the companion, so it is shared by every mapper instance, and being
     * atomic it hands out distinct ids across threads.
     */
    companion object {
        // Source of a unique id for every created media item
        private val idCounter = AtomicLong()
    }

    private fun getVideoParams(
        video: CardVideo,
        func: VideoAssetToVideoItemFunc
    ): Map<String, String> {
        // A card without dfp data adds no extra ad parameters; otherwise the dfp map is converted
        // through the function's mapDfpParams.
        return if (video.dfp == null) emptyMap() else func.mapDfpParams(video.dfp ?: emptyMap(), true)
    }

    private fun createMediaItem(
        video: CardVideo,
        videoUri: String?,
        refSource: String?,
        thumbnailUrl: String?
    ): NYTMediaItem? {
        // The counter advances before the uri check, so a call that returns null still uses up an
        // id.
        val id = idCounter.incrementAndGet().toString()
        return if (videoUri.isNullOrEmpty()) {
            null
        } else {
            val byline = video.bylines.firstOrNull()
            val videoDurationMs = video.duration
            val videoDurationSec = EasternTimeUtils.millisToSeconds(videoDurationMs)

            val publishUrl = video.mediaUrl
            val shortUrl = video.shortUrl
            val isAlwaysLive = video.hasLiveUrl
            val vangoUri = video.uri
            // This throws if the title is null, so any video with a usable uri must have a title.
            val videoTitle = video.title!!
            val franchise = video.franchise
            val listId = video.playlistId
            val listName = video.playlistName
            val videoImageUrl = thumbnailUrl
            val source = VideoReferringSource.HOMEPAGE.title()
            val isTragedy: Boolean = video.isTragedy

            val descriptor = videoAssetToVideoItemFunc.createVideoDescriptor(publishUrl, shortUrl)
            val startPositionMs = if (isAlwaysLive) 0L else videoDurationMs
            val lengthInSeconds = if (!isAlwaysLive) videoDurationSec else null

            val isCinemagraph = video.isCinemagraph
            // Only the SHOW_ADS sensitivity, compared by identity, marks the item as non-free; a
            // null sensitivity counts as free.
            val isNonFree = video.sensitivity === Sensitivity.SHOW_ADS
            val productionType = video.productionType
            val transcriptUrl = video.transcript

            val videoParams = buildMediaParams(video, videoAssetToVideoItemFunc)
            NYTMediaItem(
                video.id,
                video.title,
                videoTitle,
                videoUri,
                startPositionMs,
                isCinemagraph,
                vangoUri = vangoUri,
                date = null,
                lengthInSeconds = lengthInSeconds,
                franchise = franchise,
                collectionDescription = "homepage",
                listName = listName,
                listId = listId,
                videoDescriptor = descriptor,
                videoImageUrl = videoImageUrl,
                referringSource = source,
                userEmail = null,
                isAlwaysLive = isAlwaysLive,
                correspondantName = byline,
                publishUrl = publishUrl,
                shortUrl = shortUrl,
                customAdParams = videoParams,
                refSource = refSource,
                isTragedy = isTragedy,
                uniqueId = id,
                isCinemagraph = isCinemagraph,
                isNonFree = isNonFree,
                productionType = productionType,
                transcriptUrl = transcriptUrl
            )
        }
    }

    /**
     * OverlayType.NONE always gives the default no-overlay. Any other type gets a sized overlay,
     * with 40 for the height and 10 for the inset when the style or field is absent, so a null
     * mediaStyle yields OverlaySize(40, 10).
     */
    private fun overlayFor(type: OverlayType, height: Float?, inset: Float?): OverlayStyle =
        when (type) {
            OverlayType.NONE -> OverlayStyle.NoOverlay.DEFAULT
            else -> OverlayStyle.OverlaySize(height ?: 40F, inset ?: 10F)
        }

    /**
     * This returns null when the card cannot build a crop, and the overlay follows the card's own
     * overlay type.
     */
    private fun buildImageCard(stylableCard: StylableCard, mediaStyle: MediaStyle?): MediaBlock.Image2? {
        return stylableCard.buildCrop()?.let { crop ->
            MediaBlock.Image2(
                asset = crop.url,
                crop = crop.toSize(),
                overlay = overlayFor(
                    stylableCard.overlayType,
                    mediaStyle?.mediaTypeIndicatorHeight,
                    mediaStyle?.mediaTypeIndicatorInset
                )
            )
        }
    }

    private fun buildVideoCard(
        stylableCard: StylableCard,
        video: CardVideo,
        mediaStyle: MediaStyle?
    ): MediaBlock? {
        return when {
            // When video is disallowed, the card falls back to a plain image with no overlay, or
            // to null if there is no crop.
            !stylableCard.allowVideo -> stylableCard.buildCrop()?.let { crop ->
                MediaBlock.Image2(
                    asset = crop.url,
                    crop = crop.toSize(),
                )
            }
            // A cover always uses the VIDEO_COVER overlay, whatever the card's own overlayType is.
            !stylableCard.allowInlineVideo -> stylableCard.buildCrop()?.let {
                MediaBlock.Video2.Cover(
                    uri = video.uri,
                    asset = it.url,
                    crop = it.toSize(),
                    overlay = overlayFor(
                        OverlayType.VIDEO_COVER,
                        mediaStyle?.mediaTypeIndicatorHeight,
                        mediaStyle?.mediaTypeIndicatorInset
                    )
                )
            }
            else -> {
                // The selected rendition's aspect ratio is passed to buildCrop, so the thumbnail
                // crop can match the video being played.
                val (videoUri, videoMedia) =
                    stylableCard.programContext.videoRenditionSelector.select(video)
                val refSource = stylableCard.programContext.referringSourceProvider.invoke(video)
                val crop = stylableCard.buildCrop(
                    videoAspectRatio = videoMedia?.aspectRatio
                )
                // The title is shown only for an OVERLAY title style on a non-cinemagraph video.
                // mediaItem is null when no rendition uri was found. The rendition's aspect ratio
                // wins over the video's own. A 1600x900 crop gives a thumbnailAspectRatio of about
                // 1.78.
                MediaBlock.Video2.Inline(
                    showTitle = mediaStyle?.videoTitle === VideoTitle.OVERLAY && video.isCinemagraph.not(),
                    mediaItem = createMediaItem(video, videoUri, refSource, crop?.url),
                    aspectRatio = AspectRatio.parse(videoMedia?.aspectRatio ?: video.aspectRatio),
                    isVertical = video.isVertical,
                    thumbnail = crop?.url,
                    thumbnailAspectRatio = crop?.let { it.width.toDouble() / it.height }
                )
            }
        }
    }

    /**
     * Builds the ad parameters for the media item, converting the millisecond duration and
     * sensitivity first.
     */
    private fun buildMediaParams(
        video: CardVideo,
        func: VideoAssetToVideoItemFunc
    ): Map<String, String> {
        val duration = TimeDuration(video.duration, TimeUnit.MILLISECONDS)
        val sensitivityLevel: String? = video.sensitivity?.rawValue()
        val contentType = DFPContentType.getContentTypeFromParams(video.dfp)
        val params = func.adParamsFactory().create(
            video.id.toLong(),
            video.isVertical,
            contentType,
            sensitivityLevel,
            duration,
            video.sectionName,
            null,
            null
        )
        // putAll lets DFP-derived values overwrite any factory parameter with the same key.
        params.putAll(getVideoParams(video, func))
        return params
    }

    /**
     * A card with no content card yields null. The when has no else branch, so a new content
     * subtype must be handled here before this compiles. Interactive blocks use the hybrid body as
     * cache key and take their data from the bridge cache by uri.
     */
    fun createCardContent(stylableCard: StylableCard, mediaStyle: MediaStyle?): MediaBlock? =
        when (val card = stylableCard.contentCard) {
            null -> null
            is CardEmbeddedInteractive -> MediaBlock.Interactive2(
                uri = card.uri,
                cacheKey = card.hybridBody,
                data = bridgeCache.get(card.uri)
            )
            is CardImage -> buildImageCard(stylableCard, mediaStyle)
            is CardVideo -> buildVideoCard(stylableCard, card, mediaStyle)
        }
}
