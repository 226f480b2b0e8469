/*
 * Forwards every state from the view model's carousel show fetcher to the collector, passing along
 * whether to force a refresh, and suspends until that fetch flow completes.
 */
package com.peltador.android.shows.implementation

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FeedAndShowListSource(private val model: ShowsTabViewModel, private val forceRefresh: Boolean) {

    suspend operator fun invoke(collector: FlowCollector<FetchState<List<ShowCatalogEntry>>>) {
        collector.emitAll(model.carouselShowFetcher.fetch(forceRefresh))
    }
}
