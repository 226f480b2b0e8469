package unnamed

import com.peltador.android.watch.ui.state.ActionUiItem
import com.peltador.android.watch.ui.state.FeedUiItemType.VideoFeedUiItem

/**
 * Turns a video card of the watch feed into the page the feed shows: the video's texts, the stream
 * of its best rendition and that rendition's size, its largest promotional image, its comments
 * summary and the link under its summary.
 */
object FeedUiItemMapper {
    fun toVideoItem(card: VideoCardWithBestRenditions): VideoFeedUiItem {
        val asset = card.videoAssetWithBestRendition.videoAsset
        val rendition = card.videoAssetWithBestRendition.rendition
        val image = (card.thumbnailAsset ?: asset.promotionalAsset)
            ?.crops
            ?.flatMap { it.renditions }
            ?.maxByOrNull { it.width * it.height }
        val action = card.actionAsset?.let { ActionUiItem(label = it.text, url = it.externalLink) }
        return VideoFeedUiItem(
            id = asset.id,
            uri = asset.uri ?: card.key,
            url = asset.url,
            videoUrl = rendition.url,
            title = asset.headline,
            byline = asset.bylines.orEmpty(),
            summary = card.summary ?: asset.summary,
            label = asset.label,
            imageUrl = image?.url,
            width = rendition.width.toFloat(),
            height = rendition.height.toFloat(),
            isPromo = card.actionAsset != null,
            isCommentsEnabled = asset.commentsMetadata.commentsEnabled,
            commentCount = asset.commentsMetadata.totalCount,
            isSaved = false,
            action = action,
            playlistUris = asset.playlists,
            isAdRestricted = asset.isSensitive,
        )
    }
}
