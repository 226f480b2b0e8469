/*
 * Passes only true values on to the wrapped collector and drops every false emission.
 */
package com.peltador.android.shows.implementation

import kotlinx.coroutines.flow.FlowCollector

internal class ShowsTabViewModelFilterCollector(
    val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value)
            collector.emit(value)
    }
}
