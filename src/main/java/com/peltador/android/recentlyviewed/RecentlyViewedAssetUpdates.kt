package com.peltador.android.recentlyviewed

import com.peltador.android.recentlyviewed.room.RecentlyViewedAsset
import org.threeten.bp.OffsetDateTime

/** The stored row viewed again at [viewedAt], with the asset's [lastModified] and reading [position]. */
fun updateTimes(
    asset: RecentlyViewedAsset,
    viewedAt: OffsetDateTime,
    lastModified: OffsetDateTime,
    position: Int
): RecentlyViewedAsset = asset.copy(lastViewed = viewedAt, lastModified = lastModified, position = position)

/** The stored row with the reading [position] replaced. */
fun updateCommentCount(asset: RecentlyViewedAsset, position: Int): RecentlyViewedAsset =
    asset.copy(position = position)
