/*
 * Passes on only entitlement-related user state changes, and drops every other value, null
 * included, before it reaches the wrapped downstream collector.
 */
package com.peltador.android

import com.peltador.android.subauth.core.api.client.NYTUser
import kotlinx.coroutines.flow.FlowCollector

class EntitlementChangeCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value of any other type throws ClassCastException here.
        val type = value as NYTUser.StateChangeType?
        // Only entitlement-related state changes are passed on.
        if (type == NYTUser.StateChangeType.ENTITLEMENTS_CHANGED ||
            type == NYTUser.StateChangeType.LOGIN_STATUS_AND_ENTITLEMENTS_CHANGED
        ) {
            downstream.emit(value)
        }
    }
}
