package com.peltador.android.comments.mvi.search.viewmodel

import com.peltador.android.comments.mvi.search.state.SearchState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector behind [MappedFlow]: takes each search state from upstream and passes its query on to
 * the downstream collector, as the view model's map { it.query } does.
 */
class MappedCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        downstream.emit((value as SearchState).query)
    }
}
