/*
 * Runs one suggestion request for a query and emits a single list, setting the search state
 * according to whether the request succeeded.
 */
package com.peltador.android.features.discovery.discoverysearch

import com.peltador.android.features.discovery.discoverysearch.query.SuggestResult
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SuggestionItem

internal class SuggestionsFetch(private val model: DiscoverySearchViewModel, private val query: String) {
    suspend fun run(collector: FlowCollector<List<SuggestionItem>>) {
        when (val result = model.suggestExecutorOf.suggest(query)) {
            is SuggestResult.Success -> {
                model.searchState.setValue(SearchState2.Open)
                // The view model filters the results against the query before they are emitted.
                collector.emit(
                    model.filterResultsFor(query, result.suggestions)
                )
            }
            is SuggestResult.Failure -> {
                model.searchState.setValue(SearchState2.ClearQuery)
                // Failure still emits an empty list, so the collector always receives a value.
                collector.emit(emptyList())
            }
        }
    }
}
