package com.peltador.android.assetretriever

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One asset request the retriever knows: the request (its key, see [keyOf]), the canonical request (the asset's URI)
 * once the asset is downloaded, the asset's last modification, when a download of it is due (null: none is), the
 * failed attempts so far and whether a download of it is running.
 */
@Entity(tableName = "asset_queue", indices = [Index(value = ["request"], unique = true)])
data class QueueEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val request: String,
    @ColumnInfo(name = "canonical_uri") val canonicalUri: String? = null,
    @ColumnInfo(name = "last_modified") val lastModified: Long? = null,
    @ColumnInfo(name = "due_at") val dueAt: Long? = null,
    val attempts: Int = 0,
    val downloading: Boolean = false,
) {
    fun request(): AssetRequest = requestOf(request)

    fun canonicalRequest(): AssetRequest? = canonicalUri?.let { AssetRequest.AssetRequestBuilder(it) }

    companion object {
        /** The key a request is stored under: its kind and its value. */
        fun keyOf(request: AssetRequest): String = when (request) {
            is AssetRequest.AssetRequestBuilder -> "uri:" + request.uri
            is AssetRequest.UrlIdentifier -> "url:" + request.url
            is AssetRequest.IdIdentifier -> "id:" + request.id
        }

        fun requestOf(key: String): AssetRequest {
            val value = key.substringAfter(':')
            return when (key.substringBefore(':')) {
                "uri" -> AssetRequest.AssetRequestBuilder(value)
                "url" -> AssetRequest.UrlIdentifier(value)
                else -> AssetRequest.IdIdentifier(value.toLong())
            }
        }
    }
}
