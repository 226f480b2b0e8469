/*
 * Stores each emitted tag set into tags on the shared SubscriptionManagerImpl, logs it, then calls
 * runInitSubscription.
 */
package com.peltador.android.internal.pushmessaging.subscription

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger
internal class TagMetadataUpdateCollector(private val impl: SubscriptionManagerImpl) :
    FlowCollector<Set<String>> {

    override suspend fun emit(value: Set<String>) {
        handleTagMetadata(value)
    }

    /**
     * Tags are assigned before runInitSubscription runs, so that call sees the new set.
     */
    suspend fun handleTagMetadata(value: Set<String>) {
        with(impl) {
            tags = value
            Logger.tag("PushMessaging").log("Received tag metadata $value")
            runInitSubscription()
        }
    }
}
