/*
 * Builds the NYTMediaItem for an episode from the episode's fields, the caller's context values
 * and, when one is found, the show looked up through playbackEventSource. Video fields are filled
 * only while the listen-player video flag is on. When recommendedAlgos are given,
 * withShowsTabDefaults is applied on top of the base item.
 */
package com.peltador.android.listen.data.repository

import com.peltador.android.analytics.event.audio.AudioPosition
import com.peltador.android.media.common.AudioType
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.statsig.StatsigNewsParameterStore
import unnamed.withShowsTabDefaults

internal suspend fun AudioPlayerRepositoryImpl.buildMediaItemFor(
    episode: com.peltador.android.listen.domain.model.Episode,
    section: String?,
    referringSource: String?,
    videoSubSection: String?,
    algos: Map<String, String>?,
    contentId: String?,
    recommendedAlgos: Map<String, String>?,
    autoplay: Boolean,
): NYTMediaItem? {
    // The show is looked up only for a non-blank showUri. Otherwise, or when the lookup yields
    // null, showName and posterImageUrl stay null.
    val local = episode.showUri?.takeIf { it.isNotBlank() }?.let { playbackEventSource.getShow(it) }

    // Read once; gates both video fields below.
    val videoEnabled = StatsigNewsParameterStore.isVideoInListenPlayerEnabled()

    val base =
        NYTMediaItem(
            mediaId = AudioPlayerRepositoryImpl.normalizeMediaId(episode.mediaId),
            title = episode.headline,
            summary = episode.summary,
            imageUrl = episode.imageUrl,
            assetUri = episode.uri,
            publishedDate = episode.firstPublished,
            isSyntheticNarration = episode.isSyntheticNarration,
            showName = local?.name,
            assetUrl = episode.fileUrl,
            length =
                episode.length
                    .toLong(),
            audioPosition = AudioPosition.AUTO,
            audioType = AudioType.AUTO,
            section = section,
            referenceUrl = episode.url,
            referringSource = referringSource,
            videoSubSection = videoSubSection,
            algos = algos,
            contentId = contentId,
            parentAssetUri = episode.uri,
            posterImageUrl = local?.imageUrl,
            consumableId = episode.uri,
            audioUri = episode.audioUri,
            videoUrl = if (videoEnabled) episode.videoUrl else null,
            videoImageUrl = if (videoEnabled) episode.videoImageUrl else null,
        )
    // A null recommendedAlgos returns base unchanged. If withShowsTabDefaults yields null,
    // listOfNotNull(...).firstOrNull() is null and the elvis falls back to base, so the result is
    // never null.
    val withContextAlgos = recommendedAlgos?.let { listOfNotNull(base.withShowsTabDefaults(it, autoplay)).firstOrNull() } ?: base
    return withContextAlgos
}
