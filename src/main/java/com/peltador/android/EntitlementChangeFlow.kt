/*
 * Wraps an upstream flow so that each collection goes through the entitlement-change filter, which
 * emits only entitlement-related state changes.
 */
package com.peltador.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EntitlementChangeFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(EntitlementChangeCollector(collector))
    }
}
