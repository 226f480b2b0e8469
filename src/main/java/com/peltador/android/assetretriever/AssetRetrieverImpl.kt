package com.peltador.android.assetretriever

import android.content.Context
import android.content.Intent
import com.peltador.android.api.cms.Asset
import java.time.Instant
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import unnamed.AssetFetcher
import unnamed.AssetRetrieverInput
import unnamed.CacheOptions
import unnamed.Logger

/**
 * The app's [AssetRetriever], over the asset database ([AssetRepository]): the kept asset first, the network (the asset
 * fetcher, which takes the asset's URI, URL or id) when the kept copy is missing or older than lastModified. What it
 * fetched is kept in the repository with the cache options it was retrieved under. A failed fetch falls back to the kept
 * copy when there is one. Prefetched assets are queued in the repository and downloaded by
 * [AssetRetrieverJobIntentService].
 */
class AssetRetrieverImpl(
    private val repository: Provider<AssetRepository>,
    private val assetFetcher: Provider<AssetFetcher>,
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
) : AssetRetriever {

    override suspend fun retrieve(
        request: AssetRequest,
        lastModified: Instant?,
        cacheOptions: Array<CacheOptions>,
    ): Asset = withContext(dispatcher) {
        val cached = repository.get().loadAsset(request)
        if (cached != null && !cached.isOlderThan(lastModified)) {
            if (cacheOptions.isNotEmpty()) {
                keep(request, cached, cacheOptions)
            }
            return@withContext cached
        }
        val asset = try {
            download(request)
        } catch (e: Exception) {
            if (cached == null) throw e
            Logger.logDebugWithThrowable(e, "Fetching %s failed; the cached copy is given", request)
            return@withContext cached
        }
        keep(request, asset, cacheOptions)
        asset
    }

    override suspend fun retrieveAsset(request: AssetRequest, lastModified: Instant?): Asset =
        retrieve(request, lastModified)

    /** Queues every input in the repository under cacheOptions, and hands the service work naming no asset to download them. */
    override suspend fun fetchAssets(inputs: List<AssetRetrieverInput>, cacheOptions: CacheOptions) {
        inputs.forEach { input -> repository.get().saveRequest(input, listOf(cacheOptions)) }
        AssetRetrieverJobIntentService.enqueueWork(context, Intent())
    }

    override suspend fun persistPromoAssets(assets: List<Asset>, cacheOptions: CacheOptions) {
        assets.forEach { asset -> asset.uri?.let { keep(AssetRequest.AssetRequestBuilder(it), asset, arrayOf(cacheOptions)) } }
    }

    override suspend fun deleteStaleAssets(cacheSource: String, timestamp: Instant) {
        repository.get().deleteStaleSources(cacheSource, timestamp)
    }

    private fun Asset.isOlderThan(lastModified: Instant?): Boolean =
        lastModified != null && lastModifiedInstant < lastModified

    private suspend fun download(request: AssetRequest): Asset {
        val key: String = when (request) {
            is AssetRequest.AssetRequestBuilder -> request.uri
            is AssetRequest.UrlIdentifier -> request.url
            is AssetRequest.IdIdentifier -> request.id.toString()
        }
        return assetFetcher.get().fetch(key).await()
    }

    private suspend fun keep(request: AssetRequest, asset: Asset, cacheOptions: Array<CacheOptions>) {
        // The repository files an asset under its URI: one without a URI, or one the asset store can't write, is given to
        // the caller but not kept.
        if (asset.uri == null) return
        try {
            repository.get().insertOrUpdateAsset(request, asset, cacheOptions.toList())
        } catch (e: Exception) {
            Logger.logDebugWithThrowable(e, "Keeping %s failed", request)
        }
    }
}
