package com.peltador.android.assetretriever

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One downloaded asset: the asset's JSON as the app's Moshi writes an [com.peltador.android.api.cms.Asset], filed under
 * its URI, URL and id so a request of any of the three finds it, and when it was saved.
 */
@Entity(tableName = "assets", indices = [Index(value = ["uri"], unique = true)])
data class AssetEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val uri: String?,
    val url: String?,
    @ColumnInfo(name = "asset_id") val assetId: Long,
    @ColumnInfo(name = "last_modified") val lastModified: Long,
    @ColumnInfo(name = "saved_at") val savedAt: Long,
    val json: String,
)
