/*
 * Narrows each event to PurchaseEvent with a cast. Any other event throws ClassCastException, so
 * the upstream events must already be filtered.
 */
package com.peltador.android.subauth.core.purchase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SubauthEvent

class PurchaseEventMapCollector(
    private val downstream: FlowCollector<SubauthEvent.PurchaseEvent>,
) : FlowCollector<SubauthEvent> {
    override suspend fun emit(value: SubauthEvent) {
        downstream.emit(value as SubauthEvent.PurchaseEvent)
    }
}
