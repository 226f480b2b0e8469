package com.peltador.android.comments.mvi.search.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that passes each upstream value through [MappedCollector] to emit Strings. */
class MappedFlow(
    private val upstream: Flow<Any>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call builds its own MappedCollector around its own downstream collector.
        val mappedCollector = MappedCollector(collector)
        upstream.collect(mappedCollector)
    }
}
