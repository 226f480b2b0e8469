package com.peltador.android.recentlyviewed.room

import org.threeten.bp.OffsetDateTime

/** A row of the recently viewed table: the asset, when it was last modified and viewed, and where reading stopped. */
data class RecentlyViewedAsset(
    val id: Long,
    val uri: String?,
    val assetType: String?,
    val lastModified: OffsetDateTime,
    val lastViewed: OffsetDateTime,
    val position: Int = 0
) {
    fun type(): String? = assetType
}
