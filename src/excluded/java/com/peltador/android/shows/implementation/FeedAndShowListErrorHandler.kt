/*
 * Turns a failure of the combined configuration and show-list flow into one emitted pair in which
 * both halves are errors wrapping the same throwable, after first clearing the view model's
 * refreshing flag.
 */
package com.peltador.android.shows.implementation

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.flow.FlowCollector

internal class FeedAndShowListErrorHandler(private val model: ShowsTabViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Pair<FetchState<Configuration>, FetchState<List<ShowCatalogEntry>>>>, e: Throwable) {
        model.refreshingState.value = false
        val pair = FetchState.Error<Configuration>(e) to FetchState.Error<List<ShowCatalogEntry>>(e)
        collector.emit(pair)
    }
}
