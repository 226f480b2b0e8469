/*
 * Turns a search input into a stream of paged results, picking online or offline behavior and
 * setting the view model's search state before forwarding everything to the caller's collector.
 */
package com.peltador.android.features.discovery.discoverysearch

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll

internal class SearchPagingFlow(private val model: DiscoverySearchViewModel) {
    suspend fun collectFor(collector: FlowCollector<PagingData<Any>>, input: InputParams) {
        val query = input.first
        val flow = model.run {
            if (networkStatusOf.isOnline()) {
                searchState.setValue(SearchState2.Open)
                // Pages of ten are built from this query, and cachedIn keeps loaded pages in the
                // view model's scope across re-collection.
                Pager(PagingConfig(10), null, DiscoverySearchViewModel.SearchPagingSourceFactory(this, query)).flow
                    .cachedIn(viewModelScope)
            } else {
                searchState.setValue(SearchState2.Retry)
                // Offline: a flow that emits no paging data at all
                emptyArray<PagingData<Any>>().asFlow()
            }
        }
        // This suspends while the chosen flow emits, and returns at once when offline.
        collector.emitAll(flow)
    }
}
