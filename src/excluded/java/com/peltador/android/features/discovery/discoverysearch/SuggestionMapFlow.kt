/*
 * Maps an upstream flow of fetch states into section states lazily: nothing runs until collected,
 * and each collection subscribes upstream through a fresh SuggestionMapCollector.
 */
package com.peltador.android.features.discovery.discoverysearch

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BrowseSectionsState

internal class SuggestionMapFlow(
    private val upstream: Flow<FetchState<InputParams>>
) : Flow<BrowseSectionsState> {
    override suspend fun collect(collector: FlowCollector<BrowseSectionsState>) {
        upstream.collect(SuggestionMapCollector(collector))
    }
}
