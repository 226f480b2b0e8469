/*
 * Caches the widget's headline stories in a CachedParallelStore, keyed by HeadlinesStoreParams.
 * Because every HeadlinesStoreParams compares equal, load, clearDiskCache, peekDiskCache and the
 * fetch path all share one slot. Fetches go through fetchHeadlinesRefusingEmptyPersist, which
 * turns an empty story list into an exception. An empty list that is already on disk is deleted by
 * that path and by peekDiskCache, and both treat it as no data.
 */
package com.peltador.android.widget.data.cache

import android.content.SharedPreferences
import com.peltador.android.coroutinesutils.CachedParallelStore
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.widget.data.source.WidgetHeadlinesSource
import com.peltador.android.widget.domain.cache.WidgetHeadlinesCache
import com.peltador.android.widget.domain.model.WidgetStoryItem
import java.io.File
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import unnamed.Logger
import unnamed.Span

class WidgetHeadlinesStore(
    prefs: SharedPreferences,
    private val baseDir: File,
    private val headlinesSource: WidgetHeadlinesSource,
) : WidgetHeadlinesCache {

    private val serializer = ListSerializer(WidgetStoryItem.Companion.serializer())

    /**
     * Built on first use. The staleness window is 2000 * 1000 = 2,000,000 ms, about 33 minutes 20
     * seconds.
     */
    private val cachedStore by lazy {
        CachedParallelStore<HeadlinesStoreParams, List<WidgetStoryItem>>(
            preferences = prefs,
            clock = { System.currentTimeMillis() },
            baseDir = baseDir,
            name = "widget_headlines",
            serializer = serializer,
            fetch = {
                fetchHeadlinesRefusingEmptyPersist()
            },
            staleAfterMillis = 2000L * 1000L,
        )
    }

    /**
     * The flag travels inside the params object, but since equality ignores it, true and false
     * read and write the same cache slot.
     */
    override fun load(
        strategy: ParallelDownloadStrategy,
        currentData: List<WidgetStoryItem>?,
        tracer: Span,
        forceFreshLatestFeed: Boolean,
    ): Flow<FetchState<List<WidgetStoryItem>>> =
        cachedStore.load(
            strategy = strategy,
            paramsProvider = { HeadlinesStoreParams(forceFreshLatestFeed = forceFreshLatestFeed) },
            currentData = currentData,
            tracer = tracer,
        )

    override fun clearDiskCache() {
        // Any flag value would address the same slot; false is used everywhere in this class.
        cachedStore.remove(HeadlinesStoreParams(forceFreshLatestFeed = false))
    }

    override fun peekDiskCache(): Pair<List<WidgetStoryItem>, Instant>? =
        try {
            val key = HeadlinesStoreParams(forceFreshLatestFeed = false)
            // readCached gives an (Instant, list) pair, and the else branch swaps it so callers
            // get the list first and the timestamp second.
            val cachedData = cachedStore.readCached(key, serializer)
            when {
                cachedData == null -> null
                // A persisted empty list is treated as a miss and deleted, so later peeks do not
                // hit it again.
                cachedData.second.isEmpty() -> {
                    Logger.logWarn(
                        "WidgetHeadlinesStore",
                        "peekDiskCache: ignoring persisted empty headline list",
                    )
                    clearDiskCache()
                    null
                }

                else -> cachedData.second to cachedData.first
            }
        } catch (t: Exception) {
            // Any Exception from reading, decoding or clearing the slot is logged and reported as
            // no cached data instead of propagating.
            Logger.logWarn("WidgetHeadlinesStore", "peekDiskCache miss or read failed", t)
            null
        }

    /**
     * Fetches via [WidgetHeadlinesSource]. When the result is empty, clears a persisted empty
     * snapshot and throws so [CachedParallelStore] does not persist the empty result.
     */
    private suspend fun fetchHeadlinesRefusingEmptyPersist(): List<WidgetStoryItem> {
        val result =
            headlinesSource.getHeadlines(2).getOrElse {
                Logger.logVerboseMessage("WidgetHeadlinesStore: getHeadlines failed", it)
                // Same wrapping as the game shortcut fetch, so a non-Exception Throwable still
                // reaches the store as an Exception.
                throw it as? Exception ?: Exception(it)
            }
        if (result.isEmpty()) {
            val snap =
                runCatching {
                    cachedStore.readCached(HeadlinesStoreParams(forceFreshLatestFeed = false), serializer)
                }.getOrNull()
            // True only when a snapshot exists and holds zero items. Null, a failed read or a
            // non-empty list all give false.
            val hadEmptyCache = snap?.second?.isEmpty() == true

            if (hadEmptyCache) {
                // A failed removal is only logged, so the empty-result exception below is still
                // thrown.
                runCatching { cachedStore.remove(HeadlinesStoreParams(forceFreshLatestFeed = false)) }
                    .onFailure {
                        Logger.logWarn(
                            "WidgetHeadlinesStore",
                            "clearDiskCache after empty snapshot failed",
                            it,
                        )
                    }
            }
            // Thrown whether or not an empty snapshot existed, so an empty fetch always reaches
            // the store as a failure.
            throw EmptyWidgetHeadlinesCacheException()
        }
        return result
    }

    companion object {
        const val HEADLINES_CACHE_KEY = "headlines"
    }
}
