/*
 * Subscription status is one of three cases: idle, empty, or updated with a purchase token.
 */
package unnamed

sealed class SubscriptionStatus2 {
    object Idle : SubscriptionStatus2()
    object Empty : SubscriptionStatus2()
    data class SubscriptionStatusUpdated(val purchaseToken: String) : SubscriptionStatus2()
}
