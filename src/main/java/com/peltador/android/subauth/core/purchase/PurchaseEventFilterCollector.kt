/*
 * Forwards only purchase events to the downstream collector and quietly drops every other
 * SubauthEvent.
 */
package com.peltador.android.subauth.core.purchase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SubauthEvent

class PurchaseEventFilterCollector(
    private val downstream: FlowCollector<SubauthEvent>,
) : FlowCollector<SubauthEvent> {
    override suspend fun emit(value: SubauthEvent) {
        if (value is SubauthEvent.PurchaseEvent) downstream.emit(value)
    }
}
