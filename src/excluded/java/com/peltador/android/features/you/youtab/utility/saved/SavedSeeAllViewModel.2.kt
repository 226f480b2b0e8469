package com.peltador.android.features.you.youtab.utility.saved

import androidx.paging.PagingData
import androidx.paging.map
import com.peltador.android.api.cms.Asset
import com.peltador.android.navigation.NavigationSource
import com.peltador.android.utils.TimeStampUtil
import java.time.OffsetDateTime
import unnamed.AnalyticsEvent2
import unnamed.Logger
import unnamed.SavedArticleEntity
import unnamed.SavedAssetUtils
import unnamed.TimeStampFormatter
import unnamed.UserStoredStoryListItem

fun PagingData<SavedArticleEntity>.mapToUserStoredStoryListItems(
    timeStampUtil: TimeStampUtil,
    episodeDurationsByUri: Map<String, Long> = emptyMap(),
): PagingData<UserStoredStoryListItem> =
    map { toUserStoredStoryListItem(it, timeStampUtil, episodeDurationsByUri) }

fun formatSavedLabel(
    item: SavedArticleEntity,
    timeStampUtil: TimeStampUtil,
): String {
    // savedDate must be ISO-8601 with an offset for OffsetDateTime.parse to accept it.
    val instant = parseSavedDate(item).toInstant()
    return "Saved ${TimeStampFormatter.formatTimestamp(instant.toEpochMilli(), timeStampUtil)}"
}

/**
 * An unparseable savedDate is logged and replaced with the current time, so the item is labelled
 * as saved just now instead of failing the whole page.
 */
fun parseSavedDate(item: SavedArticleEntity) = try {
    OffsetDateTime.parse(item.savedDate)
} catch (e: Exception) {
    Logger.logInfoWithArgs(e, "SavedDateParsingError: date '${item.savedDate}' for ${item.uri}")
    OffsetDateTime.now()
}

/**
 * sectionName fills both section and subsection, and "promo" assets are tracked as interactive
 * too.
 */
fun SavedArticleEntity.toArticleTrackingData() = AnalyticsEvent2(
    url = url,
    assetType = "article",
    contentId = uri,
    section = sectionName.orEmpty(),
    subsection = sectionName.orEmpty(),
    isInteractive = assetType == "interactive" || assetType == "promo",
    isLiveBlog = false,
    imageUrl = null,
    navigationSource = NavigationSource.YOU_TAB_SAVES,
    programTitle = null,
    referringSource = uri,
    eventAction = "saved",
    elementName = "taps-article",
    elementDetail = "article-tap",
    elementType = "you-article-tap",
    recipesSource = "saved",
    moduleName = null,
)

fun toUserStoredStoryListItem(
    item: SavedArticleEntity,
    timeStampUtil: TimeStampUtil,
    episodeDurationsByUri: Map<String, Long>,
): UserStoredStoryListItem {
    // Zero or negative durations from the map are dropped to null as well.
    val isPodcastEpisode = SavedAssetUtils.isPodcastEpisode(item)
    // Duration and audio URL only apply to podcast episodes
    val episodeDuration = if (isPodcastEpisode) episodeDurationsByUri[item.uri]?.takeIf { it > 0L } else null
    // Blank audio URLs count as absent, just like null.
    val audioUrl = if (isPodcastEpisode) item.audioUrl?.takeIf { it.isNotBlank() } else null
    return UserStoredStoryListItem(
        item.uri,
        item.url,
        item.uri,
        item.url,
        audioUrl,
        item.headline,
        item.summary,
        formatSavedLabel(item, timeStampUtil),
        item.imageUrl,
        Asset.isOpinion(item.sectionName),
        isPodcastEpisode,
        SavedAssetUtils.isPlayable(item),
        item.toArticleTrackingData(),
        true,
        episodeDuration,
    )
}
