/*
 * Caches the list of active game shortcut items in a CachedParallelStore backed by the given
 * SharedPreferences and files under baseDir. Both load and clearDiskCache use the fixed "games"
 * key, so there is a single cache slot, and the fetch lambda ignores the key it is given. A fetch
 * asks gameSource for the current shortcut options and the store is given a 2000 ms (two-second)
 * staleness window.
 */
package com.peltador.android.widget.data.cache

import android.content.SharedPreferences
import com.peltador.android.coroutinesutils.CachedParallelStore
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.widget.data.source.WidgetGameSource
import com.peltador.android.widget.domain.cache.WidgetGameShortcutsCache
import com.peltador.android.widget.domain.model.WidgetShortcutItem
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import unnamed.Logger
import unnamed.Span

class WidgetGameShortcutsStore(
    prefs: SharedPreferences,
    private val baseDir: File,
    private val gameSource: WidgetGameSource,
) : WidgetGameShortcutsCache {

    private val serializer = ListSerializer(WidgetShortcutItem.Companion.serializer())

    private val cachedStore = CachedParallelStore<String, List<WidgetShortcutItem>>(
        preferences = prefs,
        clock = { System.currentTimeMillis() },
        baseDir = baseDir,
        name = "widget_shortcuts_games",
        serializer = serializer,
        fetch = { _ ->
            gameSource.getActiveGameShortcutOptions()
                .getOrElse {
                    Logger.logVerboseMessage("WidgetGameShortcutsStore: getActiveGameShortcutOptions failed", it)
                    // A failed Result is rethrown so the store sees the fetch fail; a Throwable
                    // that is not an Exception, such as an Error, is wrapped in a new Exception
                    // first.
                    throw it as? Exception ?: Exception(it)
                }
        },
        staleAfterMillis = 2000L,
    )

    override fun load(
        strategy: ParallelDownloadStrategy,
        currentData: List<WidgetShortcutItem>?,
        tracer: Span,
    ): Flow<FetchState<List<WidgetShortcutItem>>> =
        cachedStore.load(
            strategy = strategy,
            paramsProvider = { GAMES_CACHE_KEY },

            currentData = currentData,
            tracer = tracer,
        )

    override fun clearDiskCache() {
        // Removes only the entry under the same shared key that load reads and fetch fills.
        cachedStore.remove(GAMES_CACHE_KEY)
    }

    companion object {
        private const val GAMES_CACHE_KEY = "games"
    }
}
