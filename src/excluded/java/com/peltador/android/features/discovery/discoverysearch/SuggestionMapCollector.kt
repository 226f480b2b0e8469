/*
 * Adapts fetch states into section states: the second part of each value's data, or an empty list
 * when there is no data, is wrapped in a BrowseSectionsState and forwarded.
 */
package com.peltador.android.features.discovery.discoverysearch

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BrowseSectionsState

internal class SuggestionMapCollector(
    private val collector: FlowCollector<BrowseSectionsState>
) : FlowCollector<FetchState<InputParams>> {
    override suspend fun emit(value: FetchState<InputParams>) {
        collector.emit(BrowseSectionsState(value.getData()?.second ?: emptyList()))
    }
}
