/*
 * Caches the widget's podcast shortcut list on disk through a CachedParallelStore and hands
 * callers the store's flow of fetch states. The store holds the whole list as one serialized value
 * under a single fixed key. When it fetches, it calls the podcast source. A failed source call is
 * logged and thrown again, so the failure reaches the store. Clearing removes that one entry,
 * leaving nothing cached for the next load.
 */
package com.peltador.android.widget.data.cache

import android.content.SharedPreferences
import com.peltador.android.coroutinesutils.CachedParallelStore
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.widget.data.source.WidgetPodcastSource
import com.peltador.android.widget.domain.cache.WidgetPodcastShortcutsCache
import com.peltador.android.widget.domain.model.WidgetShortcutItem
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import unnamed.Span

class WidgetPodcastShortcutsStore(
    prefs: SharedPreferences,
    private val baseDir: File,
    private val podcastSource: WidgetPodcastSource
) : WidgetPodcastShortcutsCache {

    private val serializer = ListSerializer(WidgetShortcutItem.Companion.serializer())

    private val cachedStore = CachedParallelStore(
        preferences = prefs,
        clock = ::getCurrentTimeMillis,
        baseDir = baseDir,
        name = "widget_shortcuts_podcasts",
        serializer = serializer,
        fetch = { _: String ->
            podcastSource.getPodcastShortcutOptions()
                .getOrElse { error ->
                    unnamed.Logger.logVerboseMessage("WidgetPodcastShortcutsStore: getPodcastShortcutOptions failed", error)
                    // Exceptions are rethrown unchanged, and any other Throwable is wrapped in an
                    // Exception, so this fetch only throws Exception types.
                    throw if (error is Exception) error else Exception(error)
                }
        },
        staleAfterMillis = 2000L * 1000
    )

    private fun getCurrentTimeMillis() = System.currentTimeMillis()

    override fun clearDiskCache() {
        cachedStore.remove(PODCASTS_CACHE_KEY)
    }

    override fun load(
        strategy: ParallelDownloadStrategy,
        currentData: List<WidgetShortcutItem>?,
        tracer: Span
    ): Flow<FetchState<List<WidgetShortcutItem>>> {
        return cachedStore.load(
            strategy = strategy,
            paramsProvider = { PODCASTS_CACHE_KEY },
            currentData = currentData,
            tracer = tracer

        )
    }

    companion object {
        private const val PODCASTS_CACHE_KEY = "podcasts"
    }
}
