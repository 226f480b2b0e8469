package com.peltador.android.features.you.youtab.utility

import unnamed.WatchNextItem
import unnamed.toSaveableItem

/**
 * Loads the On Your List items for the current user, or an empty list when there is no user.
 * A count returned by [CulturalItemRepository.fetchAndCache] is published to [refreshCounter].
 */
internal suspend fun UtilityYouTabViewModel.loadOnYourList(): List<WatchNextItem> {
    val userId = subauthClient.currentUserId() ?: return emptyList()
    // A null count leaves refreshCounter at its previous value; the cached items below are still
    // returned.
    culturalItemRepository.fetchAndCache(userId)?.let { count ->
        refreshCounter.value = count
    }
    return culturalItemRepository.getCached(userId).map { it.toSaveableItem() }
}
