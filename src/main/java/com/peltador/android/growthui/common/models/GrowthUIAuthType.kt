package com.peltador.android.growthui.common.models

/**
 * The reader as the growth screens see them: not known yet ([Loading]), or signed in ([LoggedIn])
 * with the subscriptions they hold and, in a free month, the days it has left.
 */
sealed interface GrowthUIAuthType {
    data object Loading : GrowthUIAuthType

    data class LoggedIn(
        val subscriptions: Set<Subscription>,
        val isFreeMonthUser: Boolean,
        val daysRemaining: Int,
    ) : GrowthUIAuthType
}
