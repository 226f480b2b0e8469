/*
 * Loads Recently Viewed items: it refreshes the manager on full or background loads, reads entries
 * using the recently viewed limit, drops excluded URLs and maps the rest to display items.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.features.you.youtab.activitygrid.LoadType
import unnamed.ItemFilters
import unnamed.RecentlyViewedItem
import unnamed.toRecentlyViewedItem

internal suspend fun UtilityYouTabViewModel.loadRecentlyViewed(loadType: LoadType): List<RecentlyViewedItem> {
    // Full and background loads refresh the manager before the cache is read below.
    if (loadType == LoadType.FULL || loadType == LoadType.BACKGROUND) {
        recentlyViewedManager.refreshIfStale()
    }
    // Other load types read the manager's entries without refreshing them.
    return recentlyViewedManager
        .getRecentlyViewed(carouselItemLimitProvider.recentlyViewedLimit())
        .filterNot { ItemFilters.isExcluded(it.url) }
        .map { it.toRecentlyViewedItem() }
}
