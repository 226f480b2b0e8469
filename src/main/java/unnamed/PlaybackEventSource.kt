package unnamed

import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.media.common.AudioType
import com.peltador.android.media.common.NYTMediaItem
import type.VideoProductionType

/**
 * Makes the media item the player loads for an episode. Its unique id is the episode uri, so the
 * player's current item tells which episode plays.
 */
class PlaybackEventSource {

    fun toMediaItem(
        episode: Episode,
        transcript: String?,
        productionType: String?,
        narrator: String?,
        posterImageUrl: Map<String, String>?,
        publishedDate: String?,
        title: Map<String, String>?,
        isChinese: Boolean,
    ): NYTMediaItem = NYTMediaItem(
        mediaId = episode.mediaId?.toString() ?: episode.uri,
        mediaUrl = episode.fileUrl,
        // The title map holds the headline per language; the episode's own headline is the fallback.
        displayTitle = title?.get(if (isChinese) LANGUAGE_CHINESE else LANGUAGE_ENGLISH) ?: episode.headline,
        displayDescription = episode.summary,
        durationInMS = episode.length * 1000L,
        assetUri = episode.uri,
        audioAnalyticsTitle = episode.headline,
        publishDate = publishedDate,
        isSyntheticNarration = episode.isSyntheticNarration,
        iconUrl = posterImageUrl?.values?.firstOrNull() ?: episode.imageUrl.takeIf { it.isNotBlank() },
        mediaDurationInSeconds = episode.length,
        audioType = AudioType.PODCAST,
        shareUrl = episode.url,
        parentAssetUri = episode.showUri,
        uniqueId = episode.uri,
        productionType = productionType?.let(VideoProductionType::safeValueOf) ?: VideoProductionType.UNKNOWN__,
        transcript = transcript,
        audioUri = episode.audioUri,
        videoUri = episode.videoUri,
        videoUrl = episode.videoUrl,
    )

    private companion object {
        const val LANGUAGE_ENGLISH = "en"
        const val LANGUAGE_CHINESE = "zh"
    }
}
