package com.peltador.android.subauth.core.database.userdata.subscription

/**
 * The products a reader's subscription entitles them to.
 */
enum class UserSubscriptionEntitlement {
    News,
    Cooking,
    TheAthletic,
    Games,
}
