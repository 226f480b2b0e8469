package com.peltador.android.features.home.data

import android.content.SharedPreferences
import com.peltador.android.api.retrofit.GlobalResourcesApi
import com.peltador.android.coroutinesutils.CachedParallelStore
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import unnamed.Clock

class GlobalResourcesRepository(
    preferences: SharedPreferences,
    clock: Clock,
    private val api: GlobalResourcesApi,
    cacheFile: File,
) {
    /**
     * Results of api.fetch() are cached in cacheFile under "global-resources", and loads run on an
     * IO-dispatched scope.
     */
    private val store =
        CachedParallelStore(
            preferences = preferences,
            clock = clock::nowMillis,
            cacheFile = cacheFile,
            uriKey = "global-resources",
            coroutineScope = CoroutineScope(Dispatchers.IO),
            { api.fetch() },
        )

    /**
     * Emits only the second element of the cached data, or null while there is no data.
     */
    fun load(parallelDownloadStrategy: ParallelDownloadStrategy) =
        store
            .load(
                parallelDownloadStrategy,
                { "com.peltador.android.features.home.global-resources.cache.key" },
                null,
            ).map { it.data?.second }
}
