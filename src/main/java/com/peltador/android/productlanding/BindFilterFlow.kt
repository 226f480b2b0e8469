/*
 * Wraps a Boolean flow so that its collectors receive only the true values, because each collector
 * is wrapped in BindFilterCollector, which drops false.
 */
package com.peltador.android.productlanding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class BindFilterFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(BindFilterCollector(collector))
    }

}
