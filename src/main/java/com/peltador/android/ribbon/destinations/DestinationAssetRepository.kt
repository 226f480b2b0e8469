/*
 * Gathers the data sources for destination screens behind one entry point. Section fronts come
 * from SectionFrontStoreApi as an Rx single that is awaited, with failures logged and rethrown.
 * The Athletic, Wirecutter, promo module and cooking calls forward straight to their fetchers. The
 * two store factories build CachedParallelStore instances that share the same preferences, cache
 * directory and clock, differing only in cache key, serializer and fetch function.
 */
package com.peltador.android.ribbon.destinations

import android.content.SharedPreferences
import com.peltador.android.api.cms.SectionFront
import com.peltador.android.api.cms.SectionQueryType
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.coroutinesutils.CachedParallelStore
import com.peltador.android.features.discovery.discoverysearch.query.ContentSearchExecutor
import com.peltador.android.ribbon.destinations.theathletic.TheAthleticAssetFetcher
import com.peltador.android.ribbon.destinations.wirecutter.WirecutterFetcher
import com.peltador.android.section.sectionfront.SectionFrontKey as FullScreenSaleTakeoverUIState
import com.peltador.android.section.sectionfront.SectionFrontStoreApi
import com.peltador.android.utils.NetworkStatus
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx2.await
import kotlinx.serialization.KSerializer
import unnamed.Clock
import unnamed.SectionAssetRepository
import unnamed.Logger
class DestinationAssetRepository(private val store: SectionFrontStoreApi,
                                 private val wirecutterFetcher: WirecutterFetcher,
                                 private val searchExecutor: ContentSearchExecutor,
                                 private val sectionAssetRepository: SectionAssetRepository,
                                 private val cookingCollectionRepository: CookingCollectionRepository,
                                 private val theAthleticFetcher: TheAthleticAssetFetcher,
                                 private val promoModuleFetcher: PromoModuleFetcher,
                                 private val cacheDir: File,
                                 private val networkStatus: NetworkStatus,
                                 private val preferences: SharedPreferences
) {
    /**
     * Has no overrides, so it uses Clock's own nowMillis, which each store receives as its time
     * source.
     */
    private val clock = object : Clock {}

    /**
     * ignoreCache picks store.fetch over store.get to force a new load rather than any cached
     * section front; this key depends on the URI alone.
     */
    suspend fun getSectionFront(sectionUri: String, ignoreCache: Boolean = false) =
            FullScreenSaleTakeoverUIState.create(sectionUri).let { key ->
                if (ignoreCache) store.fetch(key)
                else store.get(key)
            }.let { single ->
                try {
                    single.map(SectionFront::assets).await()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Other failures are logged and still propagate to the caller.
                    Logger.error(e)
                    throw e
                }
            }

    /**
     * The key is built from URI, user id and query type, so each combination gets its own store
     * entry.
     */
    suspend fun getPersonalizedSectionFront(
        sectionUri: String, userId: String, queryType: SectionQueryType, ignoreCache: Boolean
    ) =
        FullScreenSaleTakeoverUIState.create(sectionUri, userId, queryType).let { key ->
            if (ignoreCache) store.fetch(key)
            else store.get(key)
        }.let { single ->
            try {
                // Unlike getSectionFront, the tracking params are added to the assets with plus,
                // so callers get both in one value.
                single.map { it.assets + it.trackingParams }.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.error(e)
                throw e
            }
        }

    suspend fun getTheAthleticAssets(userPanel: UserPanel) =
        theAthleticFetcher.downloadTheAthleticData(userPanel)

    suspend fun getWirecutterFront() =
        wirecutterFetcher.fetchFront()

    suspend fun getPromoModule(promoId: String) = promoModuleFetcher.fetch(promoId)

    suspend fun getWirecutterSection(section: String, ignoreCache: Boolean) =
            wirecutterFetcher.fetchSection(section, ignoreCache)

    /**
     * Untyped form of createCustomStore: values go through a KSerializer<Any>, and customConverter
     * takes the place that createCustomStore gives to fetch.
     */
    fun getCustomStoreFor(
        key: String,
        serializer: KSerializer<Any>,
        customConverter: suspend (Any) -> Any
    ) = CachedParallelStore(preferences, clock::nowMillis, cacheDir, key, serializer, customConverter)

    /**
     * A store of [V] cached under [key] with its serializer, whose [fetch] fills it on a miss or
     * when stale; the view models' form of [getCustomStoreFor].
     */
    fun <K : Any, V : Any> createCustomStore(key: String, serializer: KSerializer<V>, fetch: suspend (K) -> V) =
        CachedParallelStore(preferences, clock::nowMillis, cacheDir, key, serializer, fetch)

    /**
     * A NullPointerException raised by the repository when the response has no containers is not
     * caught here.
     */
    suspend fun getCookingCollection(id: String, userPanel: UserPanel) =
        cookingCollectionRepository.queryCookingCollection(id, userPanel)

    suspend fun getCookingHeroPromoRecipe(heroPromoId: String) =
            cookingCollectionRepository.queryCookingHeroPromoRecipe(heroPromoId)

}
