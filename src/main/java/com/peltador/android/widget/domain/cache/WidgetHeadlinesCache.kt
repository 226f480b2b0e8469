package com.peltador.android.widget.domain.cache

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.widget.domain.model.WidgetStoryItem
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import unnamed.Span

/**
 * Cache for widget-specific simplified stories.
 */
interface WidgetHeadlinesCache {
    /**
     * Loads the widget simplified stories from the latest feed.
     * @param strategy Strategy for parallel downloads
     * @param currentData The current cached data
     * @param tracer The tracer for monitoring
     * @param forceFreshLatestFeed When true, the latest feed is fetched fresh
     * @return Flow of fetch states for the stories
     */
    fun load(
        strategy: ParallelDownloadStrategy,
        currentData: List<WidgetStoryItem>?,
        tracer: Span,
        forceFreshLatestFeed: Boolean = false,
    ): Flow<FetchState<List<WidgetStoryItem>>>

    /**
     * Reads the cached widget stories and their timestamp from disk.
     */
    fun peekDiskCache(): Pair<List<WidgetStoryItem>, Instant>?


    /**
     * Clears the disk cache for widget stories.
     */
    fun clearDiskCache()
}
