package com.peltador.android.assetretriever

import com.peltador.android.api.cms.Asset
import java.time.Instant
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.AssetFetcher
import unnamed.AssetRetrieverInput
import unnamed.CacheOptions
import unnamed.Logger

/**
 * The app's [AssetRetriever]: the asset cache first, the network (the asset fetcher, which takes the
 * asset's URI, URL or id) when the cached copy is missing or older than lastModified. What it
 * fetched is cached under the canonical request (the asset's URI), its URL, its id and the request
 * that asked for it, tagged with the cache options it was retrieved under, as AssetRepository files
 * it. A failed fetch falls back to the cached copy when there is one.
 */
class AssetRetrieverImpl(
    private val assetFetcher: Provider<AssetFetcher>,
    private val dispatcher: CoroutineDispatcher,
) : AssetRetriever {

    private class CachedAsset(val asset: Asset, val sources: MutableSet<CacheOptions>)

    private val mutex = Mutex()
    private val assets = HashMap<AssetRequest, CachedAsset>()

    override suspend fun retrieve(
        request: AssetRequest,
        lastModified: Instant?,
        cacheOptions: Array<CacheOptions>,
    ): Asset = withContext(dispatcher) {
        val cached = mutex.withLock { assets[request] }
        if (cached != null && !cached.isOlderThan(lastModified)) {
            if (cacheOptions.isNotEmpty()) {
                mutex.withLock { cached.sources.addAll(cacheOptions) }
            }
            return@withContext cached.asset
        }
        val asset = try {
            download(request)
        } catch (e: Exception) {
            if (cached == null) throw e
            Logger.logDebugWithThrowable(e, "Fetching %s failed; the cached copy is given", request)
            return@withContext cached.asset
        }
        save(request, asset, cacheOptions)
        asset
    }

    override suspend fun retrieveAsset(request: AssetRequest, lastModified: Instant?): Asset =
        retrieve(request, lastModified)

    override suspend fun fetchAssets(inputs: List<AssetRetrieverInput>, cacheOptions: CacheOptions) {
        // One asset that can't be had doesn't stop the others.
        inputs.forEach { input ->
            try {
                retrieve(input.id, input.lastModified, arrayOf(cacheOptions))
            } catch (e: Exception) {
                Logger.logDebugWithThrowable(e, "Prefetching %s failed", input.id)
            }
        }
    }

    override suspend fun persistPromoAssets(assets: List<Asset>, cacheOptions: CacheOptions) {
        assets.forEach { asset -> asset.uri?.let { save(AssetRequest.AssetRequestBuilder(it), asset, arrayOf(cacheOptions)) } }
    }

    override suspend fun deleteStaleAssets(cacheSource: String, timestamp: Instant) {
        val now = Instant.now()
        mutex.withLock {
            assets.values.toSet().forEach { cached ->
                if (cached.sources.isEmpty()) return@forEach
                cached.sources.removeAll {
                    (it.cacheSource == cacheSource && it.timestamp != null && it.timestamp < timestamp) ||
                        (it.expiry != null && it.expiry < now)
                }
                // An asset no source keeps any longer leaves the cache.
                if (cached.sources.isEmpty()) {
                    assets.values.removeAll { it === cached }
                }
            }
        }
    }

    private fun CachedAsset.isOlderThan(lastModified: Instant?): Boolean =
        lastModified != null && asset.lastModifiedInstant < lastModified

    private suspend fun download(request: AssetRequest): Asset {
        val key: String = when (request) {
            is AssetRequest.AssetRequestBuilder -> request.uri
            is AssetRequest.UrlIdentifier -> request.url
            is AssetRequest.IdIdentifier -> request.id.toString()
        }
        return assetFetcher.get().fetch(key).await()
    }

    private suspend fun save(request: AssetRequest, asset: Asset, cacheOptions: Array<CacheOptions>) {
        mutex.withLock {
            // The new copy keeps the sources of the one it replaces; the entries that copy was
            // filed under are dropped with it.
            val old = assets[request]
            val entry = CachedAsset(asset, (old?.sources.orEmpty() + cacheOptions).toMutableSet())
            old?.let { assets.values.removeAll { it === old } }
            assets[request] = entry
            asset.uri?.let { assets[AssetRequest.AssetRequestBuilder(it)] = entry }
            asset.url?.let { assets[AssetRequest.UrlIdentifier(it)] = entry }
            if (asset.assetId > 0L) {
                assets[AssetRequest.IdIdentifier(asset.assetId)] = entry
            }
        }
    }
}
