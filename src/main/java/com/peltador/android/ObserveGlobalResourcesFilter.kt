/*
 * Wraps a Boolean flow so that each collection sends upstream values through
 * ObserveGlobalResourcesFilterCollector, which passes only true values on.
 */
package com.peltador.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveGlobalResourcesFilter(private val flow: Flow<Boolean>) : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ObserveGlobalResourcesFilterCollector(collector))
    }
}
