package com.peltador.android.section.asset

import com.apollographql.apollo.ApolloClient
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.HasHybridProperties
import com.peltador.android.articlecache.ArticleCacheManager
import com.peltador.android.resourcedownloader.model.AssetResourceSource
import com.peltador.android.section.AssetNotFoundException
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import unnamed.AnyWorkRepository
import unnamed.AssetFetcher
import unnamed.AssetResolver
import com.apollographql.apollo.api.Query
import unnamed.Logger
import unnamed.ResourceRetriever
import unnamed.SharedWithYouStore

/**
 * Fetches an asset by running the AnyWork GraphQL query via Apollo.
 *
 * After fetching, calls [fetchHybridResources] to kick off background hybrid resource download
 * and [enrichArticleCacheIfNeeded] to record the resolved URI.
 */
class GraphQlAssetFetcher(
    private val apolloClient: ApolloClient,
    private val queryMapper: (String) -> Query<*>,
    private val uriMapper: (Any?) -> Any?,
    private val assetMapper: AssetResolver,
    private val anyWorkRepository: AnyWorkRepository,
    private val hybridResourceDownloader: ResourceRetriever,
    private val articleCacheManager: ArticleCacheManager,
    private val sharedWithYouStore: SharedWithYouStore
) : AssetFetcher {

    /**
     * A non-String argument throws ClassCastException here, before any Single is returned.
     */
    override fun fetch(data: Any): Single<Asset> = fetchAsset(data as String)

    /**
     * Populates [sharedWithYouStore] with the resolved URI of the asset.
     *
     * The key is the asset URL with all query parameters stripped.
     *
     * Only writes when an entry exists for that key and it has no resolved URI yet.
     */
    private fun enrichArticleCacheIfNeeded(asset: Asset) {
        GlobalScope.launch(Dispatchers.IO) {
            val resolvedUri = asset.safeUri
            val currentUrl = asset.url ?: return@launch
            // Strip all query parameters to build the cache key.
            val shareHref = currentUrl.substringBefore("?")
            // Only keys already in the store are enriched; no new entries are created here.
            val existing = sharedWithYouStore.find(shareHref) ?: return@launch
            if (existing.resolvedUri != null) return@launch // already seeded
            Logger.logDebug("SharedWithYou: Resolved %s -> %s", shareHref, resolvedUri)
            sharedWithYouStore.record(shareHref, resolvedUri)
        }
    }

    /**
     * If the fetched asset implements [HasHybridProperties], downloads its hybrid resources
     * in the background via [hybridResourceDownloader], using the asset's safe URI as source.
     */
    private fun fetchHybridResources(asset: Asset) {
        if (asset is HasHybridProperties) {
            // Runs on the IO dispatcher without being awaited.
            GlobalScope.launch(Dispatchers.IO) {
                hybridResourceDownloader.retrieve(
                    hybridProperties = asset.toHybridProperties(),
                    assetResourceSource = AssetResourceSource(asset.safeUri),
                    background = true
                )
            }
        }
    }

    private fun fetchAsset(uriOrId: String): Single<Asset> {
        // This lookup runs as soon as fetch is called, not when the Single is subscribed.
        val uris = anyWorkRepository.resolveUri(uriOrId)
        return Observable.defer {
            // Only the first resolved asset is emitted. No URIs gives NoSuchElementException, and
            // a null work result gives AssetNotFoundException.
            uris
                .flatMap { uri ->
                    apolloClient.query(queryMapper(uri)).e()
                        .asObservable()
                }
                .map { response ->
                    response.data?.work()?.let { assetMapper.resolve(it) }
                        ?: throw AssetNotFoundException(
                            "AnyWork query returned null for uri=$uriOrId"
                        )
                }
        }
            .firstOrError()
            .doOnSuccess { asset ->
                fetchHybridResources(asset)
                // Both side effects start only after success and are not awaited, so they never
                // delay or fail the returned Single.
                enrichArticleCacheIfNeeded(asset)
            }
    }
}
