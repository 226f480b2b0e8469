package com.peltador.android.subauth.core.database.userdata.subscription

object SubscriptionEntitlements {
    /**
     * Every entitlement there is, as an all-access subscription holds them; a new set each call.
     */
    fun allEntitlements(): Set<UserSubscriptionEntitlement> = UserSubscriptionEntitlement.entries.toSet()
}
