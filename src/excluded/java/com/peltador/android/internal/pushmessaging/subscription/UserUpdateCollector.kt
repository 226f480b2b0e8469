/*
 * Stores each emitted NYTPushMessagingUser into user on the shared SubscriptionManagerImpl, logs
 * it, then calls runInitSubscription, in the same way as the token and tag collectors.
 */
package com.peltador.android.internal.pushmessaging.subscription

import com.peltador.android.internal.pushmessaging.model.NYTPushMessagingUser
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger
internal class UserUpdateCollector(private val impl: SubscriptionManagerImpl) : FlowCollector<NYTPushMessagingUser> {

    override suspend fun emit(value: NYTPushMessagingUser) {
        handleUser(value)
    }

    /**
     * The user is assigned first, so runInitSubscription sees the new one.
     */
    suspend fun handleUser(value: NYTPushMessagingUser) {
        with(impl) {
            user = value
            Logger.tag("PushMessaging").log("Received user $value")
            runInitSubscription()
        }
    }
}
