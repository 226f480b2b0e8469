package com.peltador.android.assetretriever

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One source that keeps a requested asset ([identifierId], a [QueueEntity]'s id): the cache options it was requested
 * under ([unnamed.CacheOptions]), the asset's last modification as the source gave it, and when the sources were last
 * cleared of the assets nothing keeps.
 */
@Entity(tableName = "asset_metadata")
data class AssetMetadataEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "identifier_id") val identifierId: Long,
    @ColumnInfo(name = "cache_source") val cacheSource: String?,
    val timestamp: Long?,
    val expiry: Long?,
    @ColumnInfo(name = "asset_group") val assetGroup: String?,
    @ColumnInfo(name = "user_id") val userId: String?,
    @ColumnInfo(name = "last_modified") val lastModified: String? = null,
    @ColumnInfo(name = "cleared_at") val clearedAt: Long? = null,
)
