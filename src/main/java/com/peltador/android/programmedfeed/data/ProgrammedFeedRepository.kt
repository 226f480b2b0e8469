/*
 * Loads feeds by url through a store built with preferences, a clock, a cache directory, a "feeds"
 * name and this data type's serializer. When the store needs fresh data, it calls the fetcher and
 * maps the raw response into feed data.
 */
package com.peltador.android.programmedfeed.data

import android.content.SharedPreferences
import com.peltador.android.coroutinesutils.CachedParallelStore
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import kotlinx.coroutines.flow.Flow
import unnamed.Span
import unnamed.ProgrammedFeedMapperKt.toProgrammedFeedData
import java.io.File

class ProgrammedFeedRepository(
    preferences: SharedPreferences,
    private val fetcher: ProgrammedFeedFetcher,
    private val cacheDirectory: File
) {

    /**
     * A null mapping result is turned into an IllegalStateException naming the url, so the store's
     * fetch step gets either data or an error.
     */
    private val parallelStore = CachedParallelStore<String, ProgrammedFeedData>(
        preferences,
        { System.currentTimeMillis() },
        cacheDirectory,
        "feeds",
        ProgrammedFeedData.serializer(),
        { fetchAndMapFeedData(it) ?: error("ComponentMapperRegistry returned null for Feed with url \"$it\"") },
    )

    fun loadFeed(
        strategy: ParallelDownloadStrategy,
        feedUrl: String,
        record: ProgrammedFeedData?,
        span: Span,
    ): Flow<FetchState<ProgrammedFeedData>> =
        parallelStore.load(strategy, { feedUrl }, record, span)

    /**
     * Returns null when the fetched feed cannot be mapped into feed data.
     */
    private suspend fun fetchAndMapFeedData(feedUrl: String): ProgrammedFeedData? =
        toProgrammedFeedData(fetcher.fetchData(feedUrl))
}
