package com.peltador.android.features.you.youtab.history

import com.peltador.android.navigation.NavigationSource
import unnamed.ArticleTrackingData
import unnamed.UserStoredStoryListItem

// The named forms the history list calls: the same records under its own field names.

/**
 * The same record under the names the history list gives its fields, in declaration order:
 * url, asset type, content id, section, subsection, interactive, live blog, image, navigation
 * source, then the tap's event fields.
 */
internal fun AnalyticsEvent2(
    ribbonTitle: String,
    saveEvent: String,
    sectionName: String,
    headlineText: String,
    subType: String,
    isInteractive: Boolean,
    disableShare: Boolean,
    imageUrl: String?,
    sourceReferrer: NavigationSource,
    filterRequestId: String?,
    floorEditionPrefs: String?,
    edHomeProgram: String?,
    edHomeTitle: String?,
    dbPref: String?,
    edHomeUrl: String?,
    editorialOverride: String?,
    imageAssestMetaData: Map<String, String>?,
): ArticleTrackingData = ArticleTrackingData(
    url = ribbonTitle,
    assetType = saveEvent,
    contentId = sectionName,
    section = headlineText,
    subsection = subType,
    isInteractive = isInteractive,
    isLiveBlog = disableShare,
    imageUrl = imageUrl,
    navigationSource = sourceReferrer,
    programTitle = filterRequestId,
    referringSource = floorEditionPrefs,
    eventAction = edHomeProgram,
    elementName = edHomeTitle,
    elementDetail = dbPref,
    elementType = edHomeUrl,
    recipesSource = editorialOverride,
    moduleName = imageAssestMetaData,
)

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
