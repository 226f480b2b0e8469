/*
 * Decides what suggestions to emit for a query: a single empty list when suggestion mode is off,
 * the query is shorter than two characters or the device is offline, and a remote fetch otherwise.
 */
package com.peltador.android.features.discovery.discoverysearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import unnamed.SuggestionItem

internal class SuggestionsFlow(private val model: DiscoverySearchViewModel) {
    suspend fun collectFor(collector: FlowCollector<List<SuggestionItem>>, query: String) {
        val flow: Flow<List<SuggestionItem>> = when {
            model.searchModeOf.getValue() != SearchMode.Suggestions -> flowOf(emptyList())
            // For example, "a" yields an empty list, while "ab" goes on to the network check.
            query.length < 2 -> flowOf(emptyList())
            !model.networkStatusOf.isOnline() -> {
                model.searchState.setValue(SearchState2.Retry)
                flowOf(emptyList())
            }
            else -> flow {
                SuggestionsFetch(model, query).run(this)
            }
        }
        collector.emitAll(flow)
    }
}
