/*
 * Builds the home program from two variants of the same program: a personalized one requested as
 * UNCACHEABLE and a non-personalized one requested as CACHEABLE, each from its own store.
 * fetchProgram downloads both at the same time through downloadProgram. For each variant,
 * downloadProgram fetches the data, retrieves its assets, cleans up stale ones, queues its block
 * and asset resources, and prunes reading history. After both finish, combineResults merges them
 * into one ProgramBundle, and resources no longer referenced are removed. loadProgramFromCache
 * rebuilds the same bundle from the persister alone, and a 304 response during a fetch falls back
 * to that persisted copy.
 */
package com.peltador.android.home.domain.data

import com.apollographql.apollo.exception.ApolloHttpException
import com.peltador.android.api.cms.HasHybridProperties
import com.peltador.android.api.cms.ProgramMeta
import com.peltador.android.api.cms.homeProgramMeta
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.home.domain.data.database.ProgramPersister
import com.peltador.android.home.domain.data.fpc.BlockConfigurationRequest
import com.peltador.android.home.domain.data.fpc.BlockConfigurationRequest.CACHEABLE
import com.peltador.android.home.domain.data.fpc.BlockConfigurationRequest.UNCACHEABLE
import com.peltador.android.home.ui.styles.PageSize
import com.peltador.android.home.ui.styles.PromoMediaSource
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.resourcedownloader.ResourceRetriever
import com.peltador.android.resourcedownloader.model.AssetResourceSource
import com.peltador.android.resourcedownloader.model.BlockResourceSource
import com.peltador.android.resourcedownloader.model.HybridProperties
import com.peltador.android.resourcedownloader.model.ResourceSource
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import unnamed.AssetMapper
import unnamed.AssetReference
import unnamed.AssetRequest
import unnamed.AssetSource
import unnamed.Logger
import unnamed.ProgramAsset
import unnamed.ProgramBundle
import unnamed.ProgramContent
import unnamed.ProgramData
import com.peltador.android.home.domain.data.FpcMapping as ProgramMapping
import unnamed.ProgramParams
import unnamed.ProgramRepository
import unnamed.ProgramStore
import unnamed.PromoAsset
import unnamed.ResourceStoreWrapper
import com.peltador.android.home.domain.data.graphql.ProgramParams as StoreRequest

class ProgramRepositoryImpl(
    private val personalizedStore: ProgramStore<ProgramData, StoreRequest>,
    private val nonPersonalizedStore: ProgramStore<ProgramData, StoreRequest>,
    private val persister: ProgramPersister,
    private val resourceStoreWrapper: ResourceStoreWrapper,
    private val assetRetriever: AssetRetriever,
    private val recentlyViewedManager: RecentlyViewedManager,
    private val resourceRetriever: ResourceRetriever
) : ProgramRepository {
    /**
     * Both downloads run as children of coroutineScope, so if one throws, the other is cancelled
     * and the exception propagates out of fetchProgram.
     */
    override suspend fun fetchProgram(params: ProgramParams): ProgramContent = coroutineScope {
        val config = params.config
        val feed = params.feed
        val mapping = params.mapping

        val meta = feed.homeProgramMeta
        val personalizedDeferred = async {
            downloadProgram(
                mapping,
                UNCACHEABLE,
                personalizedStore,
                meta.programId,
                params.pageSize
            )
        }
        val nonPersonalizedDeferred = async {
            downloadProgram(
                mapping,
                CACHEABLE,
                nonPersonalizedStore,
                meta.programId,
                params.pageSize
            )
        }

        // Both deferreds were started before either await, so the downloads overlap whatever order
        // they are awaited in.
        val personalizedResponse = personalizedDeferred.await()
        val nonPersonalizedResponse = nonPersonalizedDeferred.await()
        val program = combineResults(personalizedResponse, nonPersonalizedResponse, mapping, meta)
        // Runs only after both variants have finished retrieving their assets.
        assetRetriever.prepareAssets()

        // The keep set holds every downloaded asset URI plus every block URI of the merged
        // program; toSet collapses a URI that appears in both variants into one entry.
        val sourceTypes = setOf(AssetResourceSource::class, BlockResourceSource::class)
        resourceRetriever.removeUnusedResources(
            sourceTypes,
            (assetRetriever.getDownloadedAssetUris().map { AssetResourceSource(it) } +
                    program.blocks.map { BlockResourceSource(it.uri) }).toSet()
        )
        ProgramContent(config, program, feed)
    }

    /**
     * Reads only persisted data: no network call, asset retrieval or resource pruning happens
     * here.
     */
    override suspend fun loadProgramFromCache(params: ProgramParams): ProgramContent? =
        coroutineScope {
            val config = params.config
            val feed = params.feed
            val mapping = params.mapping

            val meta = feed.homeProgramMeta
            val personalizedDeferred = async {
                persister
                    .loadProgramMaybe(
                        mapping.toStoreRequest(
                            UNCACHEABLE,
                            params.pageSize
                        )
                    )
                    .await()
            }
            val nonPersonalizedDeferred = async {
                persister
                    .loadProgramMaybe(
                        mapping.toStoreRequest(
                            CACHEABLE,
                            params.pageSize
                        )
                    )
                    .await()
            }

            val personalizedResponse = personalizedDeferred.await()
            val nonPersonalizedResponse = nonPersonalizedDeferred.await()
            // Both halves are required; if either is missing, the result is null rather than a
            // partial program.
            if (personalizedResponse != null && nonPersonalizedResponse != null) {
                val program =
                    combineResults(personalizedResponse, nonPersonalizedResponse, mapping, meta)
                ProgramContent(config, program, feed)
            } else null
        }

    /**
     * Steps run in order: fetch, retrieve assets, clean up, queue resources, prune history. A 304
     * skips every step after the fetch and returns the persisted copy built from the same store
     * request.
     */
    private suspend fun downloadProgram(
        mapping: ProgramMapping,
        fpcConfig: BlockConfigurationRequest,
        store: ProgramStore<ProgramData, StoreRequest>,
        programId: String,
        pageSize: PageSize
    ): ProgramData {
        try {
            val response = store.fetch(mapping.toStoreRequest(fpcConfig, pageSize))
            // Flattens the assets of every block into one list, keeping duplicates when several
            // blocks share an asset.
            val assets = response.blocks.flatMapTo(mutableListOf()) { it.assets }


            retrieveAllAssets(assets, fpcConfig.assetSourceTypeName, response.timestamp)
            // Runs after retrieval, so cleanUp sees this response's assets already requested.
            resourceStoreWrapper.cleanUp(assets, programId)

            // Map plus map keeps the right-hand value for equal keys, so an asset or promo entry
            // overrides a block entry with the same HybridProperties. Each asset contributes up to
            // two promo items (DEFAULT and ALTERNATE); an item with a null uri gets no entry.
            val resourceMapping =
                response.blocks.toHybridSourceMap { BlockResourceSource(it.uri) } +
                        assets.toHybridSourceMap { AssetResourceSource(it.uri) } +
                        assets
                            .flatMap {
                                listOf(
                                    it.getPromoItem(PromoMediaSource.DEFAULT),
                                    it.getPromoItem(PromoMediaSource.ALTERNATE)
                                )
                            }
                            .toHybridSourceMap { promoItem ->
                                promoItem.uri?.let { AssetResourceSource(it) }
                            }

            // invalidateExisting forces existing copies of these resources to be treated as stale.
            resourceRetriever.retrieveResources(resourceMapping, "home", invalidateExisting = true)
            removeNonFinalAssetsFromHistory(assets)
            return response
        } catch (e: ApolloHttpException) {
            // Not modified: fall back to the persisted program
            if (e.code() == 304) {
                return persister
                    .loadProgramMaybe(mapping.toStoreRequest(fpcConfig, pageSize))
                    .await()
                    ?: throw RuntimeException("304 error with no data available in cache")
            } else {
                throw e
            }
        } catch (e: Exception) {
            Logger.error(e)
            throw e
        }
    }

    /**
     * Skips elements that do not implement HasHybridProperties and elements for which mapper
     * returns null. toMap keeps the last pair for a duplicate key.
     */
    private fun <T> List<T>.toHybridSourceMap(
        mapper: (T) -> ResourceSource?
    ): Map<HybridProperties, ResourceSource> {
        return this.mapNotNull { hasHybridProperty ->
            if (hasHybridProperty is HasHybridProperties) {
                mapper.invoke(hasHybridProperty)?.let { source ->
                    hasHybridProperty.toHybridProperties() to source
                }
            } else null
        }.toMap()
    }

    /**
     * Removes from history every asset for which hasBeenReadBefore(uri, lastMajorModification)
     * reports true. The checks are awaited one after another, one per asset.
     */
    private suspend fun removeNonFinalAssetsFromHistory(assets: List<PromoAsset>) {
        val assetsToBeRemoved = assets.filter {
            recentlyViewedManager.hasBeenReadBefore(
                it.uri,
                it.lastMajorModification
            ).await()
        }.map { it.uri }
        // Skips the removal call when nothing matched.
        if (assetsToBeRemoved.isNotEmpty()) {
            recentlyViewedManager.removeFromHistory(assetsToBeRemoved)
        }
    }

    /**
     * Splits the assets by type: ProgramAsset instances go through AssetMapper, and all others
     * become URI-based AssetSources with their lastModified. Both calls share one AssetRequest.
     */
    private suspend fun retrieveAllAssets(
        assets: List<PromoAsset>,
        assetSourceTypeName: String,
        timestamp: Long
    ) {
        with(AssetRequest(assetSourceTypeName, timestamp = timestamp)) {
            assetRetriever.retrieveProgramAssets(
                assets.filterIsInstance(ProgramAsset::class.java).map(AssetMapper::fromProgramAsset), this
            )
            assetRetriever.retrieveAssets(
                assets.filterNot { it is ProgramAsset }.map { asset ->
                    AssetSource(
                        AssetReference.Uri(asset.uri),
                        asset.lastModified
                    )
                }, this
            )
            // Called after both retrieval calls, with the same source type name and timestamp as
            // the request.
            assetRetriever.completeRetrieval(assetSourceTypeName, timestamp)
        }
    }

    private fun combineResults(
        personalizedResponse: ProgramData,
        nonPersonalizedResponse: ProgramData,
        mapping: ProgramMapping,
        meta: ProgramMeta
    ): ProgramBundle {
        // Takes the later of the two lastModified values. For example, 100 (non-personalized) and
        // 250 (personalized) give 250; on a tie, personalized is chosen, but the value is the
        // same.
        val lastModified = nonPersonalizedResponse.lastModified.let {
            if (it > personalizedResponse.lastModified) it else personalizedResponse.lastModified
        }
        // Non-personalized blocks come first, followed by personalized ones.
        val blocks = nonPersonalizedResponse.blocks + personalizedResponse.blocks
        return ProgramBundle(
            blocks,
            mapping,
            meta.feedVersion,
            mapOf(
                UNCACHEABLE to personalizedResponse.timestamp,
                CACHEABLE to nonPersonalizedResponse.timestamp
            ),
            lastModified
        )
    }
}
