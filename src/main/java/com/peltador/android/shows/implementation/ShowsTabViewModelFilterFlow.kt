/*
 * Filters a Boolean flow lazily: each collect re-collects the source and passes only its true
 * values on through ShowsTabViewModelFilterCollector.
 */
package com.peltador.android.shows.implementation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ShowsTabViewModelFilterFlow(
    val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            ShowsTabViewModelFilterCollector(
                collector
            )
        )
    }
}
