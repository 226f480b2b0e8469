package com.peltador.android.recentlyviewed

import com.peltador.android.api.cms.Asset
import com.peltador.android.recentlyviewed.room.RecentlyViewedAsset
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

/** The recently viewed entry of this asset, viewed now. */
fun Asset.toItem(): RecentlyViewedAsset = RecentlyViewedAsset(
    id = assetId,
    uri = uri,
    assetType = assetType,
    lastModified = OffsetDateTime.ofInstant(Instant.ofEpochSecond(lastModified), ZoneOffset.UTC),
    lastViewed = OffsetDateTime.now()
)
