/*
 * Lets downstream code react to any user state change without learning which kind of change it
 * was.
 */
package com.peltador.android

import com.peltador.android.subauth.core.api.client.NYTUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each user state change to Unit.
 */
class InitArticleContentFlow(
    private val upstream: Flow<NYTUser.StateChangeType>
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect call starts a new upstream collection, and upstream completion or
        // exceptions reach the caller unchanged.
        upstream.collect(
            InitArticleContentCollector(collector))
    }
}
