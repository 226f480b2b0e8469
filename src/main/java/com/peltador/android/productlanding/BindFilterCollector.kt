package com.peltador.android.productlanding

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are true.
internal class BindFilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    /**
     * False values are dropped here, so downstream only ever receives true.
     */
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
