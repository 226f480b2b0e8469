package com.peltador.android.features.you.youtab.history

import unnamed.ArticleTrackingData
import unnamed.UserStoredStoryListItem

/**
 * The same row under the names the history list gives its fields, in declaration order: the
 * content uri, the url, the uri and url again, headline, byline, image, stored-date label,
 * summary, the opinion/audio/video flags, the tap's tracking data, whether it is a saved row, and
 * the podcast duration.
 */
internal fun UserStoredStoryListItem(
    id: String,
    safeUri: String,
    assetId: String?,
    assetUri: String?,
    headline: String?,
    bylineOverride: String?,
    imageUrl: String?,
    storedDate: String?,
    section: String?,
    isOpinion: Boolean,
    isAudioSection: Boolean,
    isVideo: Boolean,
    analyticsEventData: ArticleTrackingData,
    isPodcast: Boolean,
    podcastDurationMs: Long?,
): UserStoredStoryListItem = UserStoredStoryListItem(
    id,
    safeUri,
    assetId,
    assetUri,
    headline,
    bylineOverride,
    imageUrl,
    storedDate,
    section,
    isOpinion,
    isAudioSection,
    isVideo,
    analyticsEventData,
    isPodcast,
    podcastDurationMs,
)
