/*
 * Filters a SubauthEvent flow down to purchase events by wrapping each collector in
 * PurchaseEventFilterCollector. The source is collected once per collect call.
 */
package com.peltador.android.subauth.core.purchase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SubauthEvent

class PurchaseEventFilterFlow(
    private val source: Flow<SubauthEvent>,
) : Flow<SubauthEvent> {
    override suspend fun collect(collector: FlowCollector<SubauthEvent>) {
        source.collect(PurchaseEventFilterCollector(collector))
    }
}
