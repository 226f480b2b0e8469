package com.peltador.android.features.you.youtab.history

import androidx.paging.PagingData
import com.peltador.android.api.cms.Asset
import com.peltador.android.listen.domain.model.Playback
import com.peltador.android.navigation.NavigationSource
import com.peltador.android.utils.TimeStampUtil
import unnamed.AnalyticsEvent2
import unnamed.MediaItem3
import unnamed.UserStoredStoryListItem
import unnamed.formatTimestamp
import unnamed.isVideo
import unnamed.mapItems

/**
 * True when the playback refers to the item directly, or, for audio items, when the
 * episode mapped to the item's uri is the one playing.
 */
fun matchesPlayback(
    playback: Playback,
    item: UserStoredStoryListItem,
    audioUri: Map<String, String>,
): Boolean =
    when {
        // An item matches when the playing episode or its parent is the item's own uri.
        playback.currentEpisodeUri == item.safeUri || playback.currentParentUri == item.safeUri -> true
        // The blank check stops a null episode uri from equalling a missing map entry, which would
        // match every unmapped audio item.
        item.isAudioSection && !playback.currentEpisodeUri.isNullOrBlank() &&
            playback.currentEpisodeUri == audioUri[item.safeUri] -> true
        else -> false
    }

/**
 * Chooses the per-episode podcast title for the bylineOverride, skipping any value that's
 * really the channel name rather than an episode name.
 */
fun pickPodcastTitle(
    section: String?,
    subsection: String?,
    publicationDate: String?,
): String? {
    // A section of "Podcasts" or "Podcast" (any case) is the channel name, so the subsection is
    // used instead.
    val isGenericSection =
        section.equals("Podcasts", ignoreCase = true) || section.equals("Podcast", ignoreCase = true)
    // A blank or null pick falls back to publicationDate. For example, section "Podcasts" with a
    // blank subsection returns publicationDate.
    val candidate = when {
        isGenericSection -> subsection.takeIf { !it.isNullOrBlank() }
        else -> section.takeIf { !it.isNullOrBlank() }
    } ?: publicationDate.takeIf { !it.isNullOrBlank() }
    return candidate
}

internal fun PagingData<MediaItem3>.toNativeSavedContent(
    timeStampUtil: TimeStampUtil,
    episodeDurationsByUri: Map<String, Long>,
): PagingData<UserStoredStoryListItem> =
    mapItems { it.toSavedContent(timeStampUtil, episodeDurationsByUri) }

fun MediaItem3.toNativeArticle(): AnalyticsEvent2 =
    AnalyticsEvent2(
        ribbonTitle = getUri(),
        saveEvent = "article",
        sectionName = fileUri(),
        headlineText = getDisplayTimestamp(),
        subType = getDisplayTimestamp(),
        isInteractive = getContentType() == "promo" || getContentType() == "interactive",
        disableShare = false,
        imageUrl = null,
        sourceReferrer = NavigationSource.YOU_TAB_RECENTS,
        filterRequestId = null,
        floorEditionPrefs = fileUri(),
        edHomeProgram = "recently-viewed",
        edHomeTitle = "taps-article",
        dbPref = "article-tap",
        edHomeUrl = "you-article-tap",
        editorialOverride = "recently-viewed",
        imageAssestMetaData = null,
    )

fun MediaItem3.toSavedContent(
    timestampUtil: TimeStampUtil,
    podcastDurations: Map<String, Long>,
): UserStoredStoryListItem {
    val titleLabel = getUri()
    // Only non-video items whose uri contains "/podcasts/" count as podcasts. Durations and titles
    // are looked up only for them.
    val isPodcast = titleLabel.contains("/podcasts/") && !isVideo()
    // Durations of zero or less are treated as unknown.
    val durationMs = if (isPodcast) podcastDurations[fileUri()]?.takeIf { it > 0L } else null
    val time = formatTimestamp(getDateCreated().toInstant().toEpochMilli(), timestampUtil)
    // Non-podcast items get a null bylineOverride.
    val podcastTitle = if (isPodcast) pickPodcastTitle(getDisplayTimestamp(), fileName(), fileSize()) else null
    return UserStoredStoryListItem(
        id = fileUri(),
        safeUri = titleLabel,
        assetId = fileUri(),
        assetUri = titleLabel,
        headline = getHeadline(),
        bylineOverride = podcastTitle,
        imageUrl = fileType(),
        storedDate = "Viewed $time",
        section = getAssetUri(),
        isOpinion = Asset.isOpinion(getDisplayTimestamp()),
        isAudioSection = isPodcast,
        isVideo = isVideo(),
        analyticsEventData = toNativeArticle(),
        isPodcast = false,
        podcastDurationMs = durationMs,
    )
}
