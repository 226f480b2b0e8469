package com.peltador.android.widget.domain.cache

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.widget.domain.model.WidgetShortcutItem
import kotlinx.coroutines.flow.Flow
import unnamed.Span

/**
 * Cache for game shortcuts used by the widget.
 */
interface WidgetGameShortcutsCache {
    /**
     * Loads the widget game shortcuts metadata.
     *
     * @param strategy Strategy for parallel downloads
     * @param currentData The current cached data
     * @param tracer The tracer for monitoring
     * @return Flow of fetch states for the game shortcuts
     */
    fun load(
        strategy: ParallelDownloadStrategy,
        currentData: List<WidgetShortcutItem>?,

        tracer: Span
    ): Flow<FetchState<List<WidgetShortcutItem>>>

    /**
     * Clears the disk cache for game shortcuts.
     */
    fun clearDiskCache()
}
