package com.peltador.android

import com.peltador.android.subauth.core.api.client.NYTUser
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Unit downstream for every user state change.
 */
class InitArticleContentCollector(
    private val downstream: FlowCollector<Unit>
) : FlowCollector<NYTUser.StateChangeType> {

    override suspend fun emit(value: NYTUser.StateChangeType) {
        // The state change value is dropped; downstream learns only that some change occurred.
        downstream.emit(Unit)
    }
}
