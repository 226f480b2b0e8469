/*
 * Serves most-popular items as a flow backed by a cache on preferences and disk. Each repository
 * builds one CachedParallelStore named most-popular, with executor.fetch as its network source.
 * load first reads any cached list under a single fixed key, then passes it to the store's load
 * together with the caller's strategy. The whole flow runs on the injected dispatcher.
 */
package com.peltador.android.features.discovery.discoverysearch.query

import android.content.SharedPreferences
import com.peltador.android.coroutinesutils.CachedParallelStore
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.builtins.ListSerializer
import unnamed.Clock as AppClock

class MostPopularRepository(
    preferences: SharedPreferences,
    clock: AppClock,
    private val executor: MostPopularExecutor,
    private val dispatcher: CoroutineDispatcher,
    cacheDir: File
) {
    private val serializer = ListSerializer(MostPopularItem.serializer())
    private val parallelStore =
        CachedParallelStore<String, List<MostPopularItem>>(
            preferences = preferences,
            clock = clock::nowMillis,
            baseDir = cacheDir,
            name = "most-popular",
            serializer = serializer,
            fetch = { executor.fetch() },
        )

    /**
     * The key lambda always returns DIRECTORY_NAME, so every call shares one cache entry. When
     * nothing is cached, null is passed as the prior value.
     */
    fun load(strategy: ParallelDownloadStrategy) = flow {
        val cached = parallelStore.readCached(DIRECTORY_NAME, serializer)
        emitAll(parallelStore.load(strategy, { DIRECTORY_NAME }, cached?.second))
    }.flowOn(dispatcher)

    /** The view models' name of [load]. */
    fun getMostPopular(strategy: ParallelDownloadStrategy) = load(strategy)

    private companion object {
        private const val DIRECTORY_NAME = "discover/mostpopular"
    }
}
