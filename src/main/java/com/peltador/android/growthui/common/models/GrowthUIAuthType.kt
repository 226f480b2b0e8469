package com.peltador.android.growthui.common.models

/**
 * The reader as the growth screens see them: not known yet ([Loading]), or signed in ([LoggedIn])
 * with the subscriptions they hold, in a free month the days it has left, their user id, and
 * whether they may take the introductory (upsell) offer.
 */
sealed interface GrowthUIAuthType {
    data object Loading : GrowthUIAuthType

    data class LoggedIn(
        val subscriptions: Set<Subscription>,
        val isFreeMonthUser: Boolean,
        val daysRemaining: Int,
        val userId: String?,
        val isEligible: Boolean,
    ) : GrowthUIAuthType
}
