package unnamed

import com.peltador.android.watch.feed.data.AspectRatio
import type.Sensitivity

/**
 * Maps the watch tab's GraphQL fragments (onWatchTab, onVideo, onImage) to its models: the
 * program block of a card (its video, section and sensitivity), the video asset with its
 * renditions, and an image's crops.
 */
object WatchModelMappers {

    /**
     * The asset's video with its section name and sensitivity, or null when the asset is not a
     * video. Only TRAGEDY marks the video sensitive; a missing sensitivity counts as not sensitive.
     */
    fun toProgramModel(asset: OnWatchTab.Asset?): VideoWithSection? {
        val creativeWork = asset?.onCreativeWork ?: return null
        val video = creativeWork.onVideo ?: return null
        val sensitive = creativeWork.advertisingProperties?.sensitivity == Sensitivity.TRAGEDY
        return VideoWithSection(creativeWork.section?.name, sensitive, video)
    }

    /**
     * The video as a VideoAsset3: its source id, headline and texts, the card's bylines and region
     * label, its promotional image, its renditions, and its comments. A missing duration is 0; the
     * video has captions when it carries a transcript.
     */
    fun toVideoModel(
        video: Video,
        sectionName: String?,
        isSensitive: Boolean,
        bylines: String?,
        regionName: String?,
    ): VideoAsset3 = VideoAsset3(
        id = video.sourceId,
        headline = video.promotionalHeadline,
        summary = video.summary,
        url = video.url,
        uri = video.uri,
        duration = video.duration ?: 0,
        bylines = bylines,
        label = regionName,
        promotionalAsset = video.promotionalMedia?.onImage?.let(::toImageCropSet),
        renditions = video.renditions.filterNotNull().map(::toVideoSource),
        section = sectionName ?: video.section?.name,
        isSensitive = isSensitive,
        hasCaptions = video.transcript.isNotBlank(),
        isEmbedded = video.embedded,
        playlists = video.playlists.mapNotNull { it?.uri },
        commentsMetadata = video.communityCommentsSummary?.let {
            CommentsMetadata(
                assetId = it.assetID,
                commentsEnabled = it.commentsEnabled,
                commentsOpen = it.commentsOpen,
                totalCount = it.totalCount ?: 0,
                prompt = it.prompt,
            )
        } ?: CommentsMetadata.NONE,
    )

    /**
     * One rendition: its url, size (a missing width or height is 0), aspect ratio and format. The
     * rendition type is the format's key; the hls types are HLS streams.
     */
    fun toVideoSource(rendition: Video.Rendition): VideoRendition = VideoRendition(
        url = rendition.url,
        width = rendition.width ?: 0,
        height = rendition.height ?: 0,
        aspectRatio = AspectRatio.fromRatio(rendition.aspectRatio ?: AspectRatio.UNKNOWN.ratio),
        format = VideoFormat(key = rendition.type, isHLS = rendition.type.startsWith("hls")),
    )

    /** The image's crops, each with its renditions; renditions without a url are dropped. */
    fun toImageCropSet(image: ImageRef): ImageAsset3 = ImageAsset3(
        credit = image.credit,
        crops = image.crops.map { crop ->
            Crop(
                name = crop.name,
                renditions = crop.renditions.mapNotNull { rendition ->
                    rendition?.url?.let { url -> Crop.Rendition(url, rendition.name.orEmpty(), rendition.width, rendition.height) }
                },
            )
        },
    )
}
