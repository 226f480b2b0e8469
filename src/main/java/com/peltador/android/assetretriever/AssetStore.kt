package com.peltador.android.assetretriever

import com.peltador.android.api.cms.Asset
import com.squareup.moshi.Moshi
import java.time.Instant

/**
 * The downloaded assets of the asset database: each kept as the JSON the app's Moshi writes for an [Asset] (naming its
 * class) and found again by the asset's URI, URL or id.
 */
class AssetStore(private val dao: AssetDao, moshi: Moshi) {
    private val adapter = moshi.adapter(Asset::class.java)

    fun save(asset: Asset) {
        dao.insert(AssetEntity(uri = asset.uri, url = asset.url, assetId = asset.assetId, lastModified = asset.lastModified,
            savedAt = System.currentTimeMillis(), json = adapter.toJson(asset)))
    }

    fun load(request: AssetRequest): Asset? = when (request) {
        is AssetRequest.AssetRequestBuilder -> dao.findByUri(request.uri)
        is AssetRequest.UrlIdentifier -> dao.findByUrl(request.url)
        is AssetRequest.IdIdentifier -> dao.findByAssetId(request.id)
    }?.let { adapter.fromJson(it.json) }

    /** Drops the assets no source keeps any longer. */
    fun clear() = dao.deleteUnkept()

    /** When an asset was last saved (the epoch when none is). */
    fun lastSync(): Instant = Instant.ofEpochMilli(dao.lastSavedAt() ?: 0L)
}
