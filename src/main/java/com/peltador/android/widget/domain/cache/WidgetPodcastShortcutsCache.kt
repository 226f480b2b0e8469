package com.peltador.android.widget.domain.cache

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.widget.domain.model.WidgetShortcutItem
import kotlinx.coroutines.flow.Flow
import unnamed.Span

/**
 * Cache for podcast shortcuts used by the widget.
 */
interface WidgetPodcastShortcutsCache {
    /**
     * Loads the widget podcast shortcuts metadata.
     *
     * @param strategy Strategy for parallel downloads
     * @param currentData The current cached data
     * @param tracer The tracer for monitoring
     * @return Flow of fetch states for the podcast shortcuts
     */
    fun load(
        strategy: ParallelDownloadStrategy,
        currentData: List<WidgetShortcutItem>?,

        tracer: Span
    ): Flow<FetchState<List<WidgetShortcutItem>>>

    /**
     * Clears the disk cache for podcast shortcuts.
     */
    fun clearDiskCache()
}
