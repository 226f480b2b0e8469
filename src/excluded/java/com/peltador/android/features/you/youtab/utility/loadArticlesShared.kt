/*
 * Refreshes gift and standard share history, then turns the 40 most recent shares into carousel
 * items, keeping only entries with a title and the first item for each uri.
 */
package com.peltador.android.features.you.youtab.utility

import unnamed.SharedItem

internal suspend fun UtilityYouTabViewModel.loadArticlesShared(): List<SharedItem> {
    callRefreshGiftHistory()
    callRefreshStandardShareHistory()
    val recentShares = sharedArticleManager.getRecentShares(40)
    // Duplicates are removed before the limit is applied, so 40 shares with 5 distinct titled uris
    // and a limit of 10 give 5 items.
    return recentShares.mapNotNull { entry ->
        SharedItem(
            uri = entry.uri,
            url = entry.url,
            title = entry.title ?: return@mapNotNull null,
            thumbnailUrl = entry.thumbnailUrl,
            summary = null,
            sharedAt = entry.sharedAt,
            headerRes = 0,
            sectionLabel = entry.targetAppLabel ?: entry.shareMethod,
        )
    }
    .distinctBy { it.uri }
    .take(carouselItemLimitProvider.provide())
}
