/*
 * Retypes a SubauthEvent flow as a PurchaseEvent flow through PurchaseEventMapCollector. Placing
 * it after PurchaseEventFilterFlow keeps the casts from failing.
 */
package com.peltador.android.subauth.core.purchase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SubauthEvent

class PurchaseEventMapFlow(
    private val source: Flow<SubauthEvent>,
) : Flow<SubauthEvent.PurchaseEvent> {
    override suspend fun collect(collector: FlowCollector<SubauthEvent.PurchaseEvent>) {
        source.collect(PurchaseEventMapCollector(collector))
    }
}
