/*
 * Collector wrapper used by ObserveGlobalResourcesFilter; false values are dropped without a
 * trace, so downstream may receive nothing at all.
 */
package com.peltador.android

import kotlinx.coroutines.flow.FlowCollector

// Forwards only true values.
class ObserveGlobalResourcesFilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    public override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
