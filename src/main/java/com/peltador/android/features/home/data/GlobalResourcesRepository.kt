/*
 * Caches the string list returned by the global resources API in a file store named
 * "global-resources", and exposes it as a flow of just the data part.
 */
package com.peltador.android.features.home.data

import android.content.SharedPreferences
import com.peltador.android.api.retrofit.GlobalResourcesApi
import com.peltador.android.coroutinesutils.CachedParallelStore
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import java.io.File
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import unnamed.Clock

/**
 * The fetch lambda ignores its key argument, so every key triggers the same api.fetch() call. load
 * always passes one fixed cache key and null as the third argument, and maps each emission to its
 * data, which is null while nothing is cached.
 */
class GlobalResourcesRepository(
    preferences: SharedPreferences,
    clock: Clock,
    private val api: GlobalResourcesApi,
    cacheFile: File,
) {
    /**
     * Results of api.fetch() are cached in cacheFile under "global-resources".
     */
    private val store =
        CachedParallelStore(
            preferences = preferences,
            clock = clock::nowMillis,
            baseDir = cacheFile,
            name = "global-resources",
            serializer = ListSerializer(String.serializer()),
            fetch = { _: String -> api.fetch() },
        )

    /**
     * Emits only the cached value, or null while there is no data.
     */
    fun load(parallelDownloadStrategy: ParallelDownloadStrategy) =
        store
            .load(
                parallelDownloadStrategy,
                { "com.peltador.android.features.home.global-resources.cache.key" },
                null,
            ).map { it.data }
}
