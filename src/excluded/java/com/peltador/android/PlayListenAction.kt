/*
 * Fields that have two possible sources prefer the audio-specific or wide value. The media id
 * falls back to the headline, the title falls back to the article title or an empty string, and
 * the image falls back to the standard promotional image.
 */
package com.peltador.android

import com.peltador.android.media.common.AudioType
import com.peltador.android.media.common.NYTMediaItem
import unnamed.FeedAction.ListenAction

// Converts a listen action into an [NYTMediaItem] and plays it through [hybridAudioHandler].

internal suspend fun MainActivity.playListenAction(action: ListenAction) {
    // The type is always AUDIO even though the video URIs are also copied in, and the headline
    // fills both the main headline and the branding.
    val item =
        NYTMediaItem(
            mediaId = action.audioSourceId ?: action.articleHeadline,
            url = action.articleUrl,
            contentTitle = action.audioTitle ?: action.articleTitle.orEmpty(),
            mainHeadline = action.articleHeadline,
            publishDate = action.publishDate,
            uri = action.articleUri,
            authorImageUrl = action.showOrPublisherImageUrl,
            promotionalImageUrl = action.widePromotionalImageUrl ?: action.promotionalImageUrl,
            assetId = action.assetId,
            sourceName = action.sourceName,
            audioType = AudioType.AUDIO,
            branding = action.articleHeadline,
            videoSubtitlesSourceUri = action.videoAssetUri,
            subtitlesSourceUri = action.videoFileUrl,
        )
    hybridAudioHandler.playResolvingVideo(item)
}
