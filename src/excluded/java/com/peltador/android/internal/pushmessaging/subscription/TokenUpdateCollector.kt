/*
 * Stores each emitted token into token on the shared SubscriptionManagerImpl, logs it, then calls
 * runInitSubscription.
 */
package com.peltador.android.internal.pushmessaging.subscription

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger
internal class TokenUpdateCollector(private val impl: SubscriptionManagerImpl) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        handleToken(value)
    }

    /**
     * The token is assigned first, so runInitSubscription works with the latest value.
     */
    suspend fun handleToken(value: String) {
        with(impl) {
            token = value
            Logger.tag("PushMessaging").log("Received token $value")
            runInitSubscription()
        }
    }
}
