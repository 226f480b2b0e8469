/*
 * Loads saved articles for the saved user: it syncs the cache on full or background loads, reads
 * Room rows using the saved limit, and drops excluded URLs and rows that map to null.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.features.you.youtab.activitygrid.LoadType
import unnamed.ItemFilters
import unnamed.SavedArticleItem
import unnamed.toSavedArticleItem

internal suspend fun UtilityYouTabViewModel.loadSavedArticles(loadType: LoadType): List<SavedArticleItem> {
    val userId = subauthClient.savedUserId().orEmpty()
    // This is published before the empty check, so a missing user still sets queryState to an
    // empty string.
    queryState.value = userId
    if (userId.isEmpty()) return emptyList()
    // Full and background loads sync the cache before it is read below.
    if (loadType == LoadType.FULL || loadType == LoadType.BACKGROUND) {
        savedManager.syncCacheSuspending()
    }
    return savedManager.getSavedArticlesFromRoomForUser(userId, carouselItemLimitProvider.savedLimit())
        .filterNot { ItemFilters.isExcluded(it.url) }
        .mapNotNull { it.toSavedArticleItem() }
}
