/*
 * Turns saved-article rows and reading-history media items into You tab activity grid items and
 * analytics events. A saved row yields a tile carrying an event tagged subregion saved, while a
 * history item yields only an event tagged history. Both kinds of event share the same region,
 * module name, asset name and navigation source.
 */
package unnamed

import com.peltador.android.features.you.youtab.activitygrid.ItemSource
import com.peltador.android.features.you.youtab.activitygrid.ActivityGridEvent as AnalyticsEvent
import com.peltador.android.features.you.youtab.activitygrid.ActivityGridItem as SavedItem
import com.peltador.android.navigation.NavigationSource
import java.time.OffsetDateTime

/**
 * Maps a [SavedArticleEntity] to a [SavedItem]. Returns null when the row has no image URL,
 * so the grid never shows a blank tile. A missing title defaults to "".
 */
fun toSavedItem(article: SavedArticleEntity): SavedItem? {
    // The You tab image is preferred over the general image, and the row is skipped only when both
    // are null.
    val imageUrl = article.youTabImageUrl ?: article.imageUrl ?: return null
    // Falls back to "now" so a malformed save date can't drop the row.
    val savedAt = try {
        // A date string without an offset or in another format throws here and is handled by the
        // catch below.
        OffsetDateTime.parse(article.savedDate)
    } catch (e: Exception) {
        Logger.logInfoWithArgs(e, "SavedDateParsingError: date '${article.savedDate}' for ${article.uri}")
        OffsetDateTime.now()
    }
    return SavedItem(
        uri = article.uri,
        url = article.url,
        title = article.title.orEmpty(),
        imageUrl = imageUrl,
        savedAt = savedAt,
        analyticsEvent = toAnalytics(article),
        source = ItemSource.SAVED,
    )
}

/** Maps a reading-history [MediaItem] to its [AnalyticsEvent]. */
fun toHistoryItem(mediaItem: MediaItem): AnalyticsEvent =
    AnalyticsEvent(
        url = mediaItem.url,
        productType = "article",
        uri = mediaItem.uri,
        section = mediaItem.sectionName,
        subSection = mediaItem.sectionName,
        isPromo = mediaItem.assetType == "promo" || mediaItem.assetType == "interactive",
        isCarousel = false,
        region = "you tab",
        subregion = "history",
        moduleName = "save-history-grid",
        subChannel = null,
        subModuleTitle = null,
        elementName = null,
        elementIndex = null,
        assetName = "asset-tap",
        productNumber = null,
        subModuleIndex = null,
        position = null,
        source = NavigationSource.YOU_TAB_ACTIVITY_GRID,
    )

/**
 * Unlike the history mapping, section and subSection fall back to an empty string when null.
 * isPromo is true only for asset types promo and interactive, and any other value gives false.
 */
private fun toAnalytics(article: SavedArticleEntity): AnalyticsEvent =
    AnalyticsEvent(
        url = article.url,
        productType = "article",
        uri = article.uri,
        section = article.sectionName.orEmpty(),
        subSection = article.sectionName.orEmpty(),
        isPromo = article.assetType == "promo" || article.assetType == "interactive",
        isCarousel = false,
        region = "you tab",
        subregion = "saved",
        moduleName = "save-history-grid",
        subChannel = null,
        subModuleTitle = null,
        elementName = null,
        elementIndex = null,
        assetName = "asset-tap",
        productNumber = null,
        subModuleIndex = null,
        position = null,
        source = NavigationSource.YOU_TAB_ACTIVITY_GRID,
    )
