package com.peltador.android.assetretriever

import com.peltador.android.api.cms.Asset
import java.time.Instant
import unnamed.AssetRetrieverInput
import unnamed.CacheOptions

/**
 * Gives assets from the local asset cache or, when the cached copy is missing or older than
 * lastModified, from the network, caching what it fetched under the given cache options.
 */
interface AssetRetriever {

    /** The asset for this request; throws when it can be had neither from the cache nor the network. */
    suspend fun retrieve(
        request: AssetRequest,
        lastModified: Instant?,
        cacheOptions: Array<CacheOptions> = emptyArray(),
    ): Asset

    /** Same as [retrieve] without cache options. */
    suspend fun retrieveAsset(request: AssetRequest, lastModified: Instant?): Asset

    /** Queues every input under cacheOptions for the prefetch service to download and keep, so later retrievals need no network. */
    suspend fun fetchAssets(inputs: List<AssetRetrieverInput>, cacheOptions: CacheOptions)

    /** Caches assets that the caller already has (e.g. built from a feed) under cacheOptions, each under its URI. */
    suspend fun persistPromoAssets(assets: List<Asset>, cacheOptions: CacheOptions)

    /** Drops the assets cached for cacheSource by runs older than timestamp. */
    suspend fun deleteStaleAssets(cacheSource: String, timestamp: Instant)
}
