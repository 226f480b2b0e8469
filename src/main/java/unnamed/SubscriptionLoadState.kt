package unnamed

import com.peltador.android.growthui.common.models.Subscription

/**
 * The reader's subscriptions as the entitlement check last loaded them: loading, loaded (the
 * subscriptions in force), or failed. (The sale eligibility check imports it as SubscriptionState;
 * the unnamed.SubscriptionState of the dev settings is another class.)
 */
sealed class SubscriptionLoadState {
    data object Loading : SubscriptionLoadState()

    data class Loaded(val activeSubscriptions: Set<Subscription>) : SubscriptionLoadState() {
        fun isActive(): Boolean = activeSubscriptions.isNotEmpty()
    }

    data class Failed(val cause: Throwable?) : SubscriptionLoadState()
}
