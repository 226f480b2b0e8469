/*
 * Declares the five SubscriptionLevel constants; their ordinals follow this declared order.
 */
package com.peltador.android.subauth.core.api.client

enum class SubscriptionLevel {
    ANONYMOUS,
    ANONYMOUSLY_SUBSCRIBED,
    REGISTERED,
    REGISTERED_SUBSCRIBED_UNLINKED,
    REGISTERED_SUBSCRIBED_LINKED,
}
