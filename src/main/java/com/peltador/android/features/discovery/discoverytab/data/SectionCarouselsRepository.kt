/*
 * Loads carousel blocks for a list of section carousel configs by delegating to one
 * CachedParallelStore per repository. The store is set up with the preferences, the clock's
 * nowMillis, the cache directory, the name section-carousels and a serializer for the block list.
 * Its fetch step hands configs to the data fetcher. loadCarousels passes in the configs and a
 * download strategy for each call.
 */
package com.peltador.android.features.discovery.discoverytab.data

import android.content.SharedPreferences
import com.peltador.android.coroutinesutils.CachedParallelStore
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import unnamed.Clock
import unnamed.SectionCarouselConfig
import java.io.File

class SectionCarouselsRepository(
    preferences: SharedPreferences,
    private val clock: Clock,
    private val dataFetcher: SectionCarouselsDataFetcher,
    private val cacheDir: File
) {

    /**
     * The store's type parameters pair the config list it takes as input with the block list it
     * produces. The fetch lambda passes the configs unchanged to fetchCarousels.
     */
    private val parallelStore = CachedParallelStore<List<SectionCarouselConfig>, List<CarouselBlock>>(
        preferences = preferences,
        clock = clock::nowMillis,
        baseDir = cacheDir,
        name = "section-carousels",
        serializer = ListSerializer(CarouselBlock.serializer()),
        fetch = { carouselConfigEntities: List<SectionCarouselConfig> ->
            dataFetcher.fetchCarousels(carouselConfigEntities)
        }
    )

    /**
     * Returns a flow of fetch states, not a single result. The caller's strategy goes to the store
     * untouched.
     */
    fun loadCarousels(
        strategy: ParallelDownloadStrategy,
        carouselConfigs: List<SectionCarouselConfig>
    ): Flow<FetchState<List<CarouselBlock>>> {
        // The provider lambda returns the configs given to this call, and the last argument is
        // passed positionally as null.
        return parallelStore.load(
            strategy = strategy,
            paramsProvider = {
                carouselConfigs
            },
            null
        )
    }
}
