package unnamed

/**
 * The label holds a display string. Each state is a single object.
 */
sealed class SubscriptionState(val label: String) {
    object NoPurchases : SubscriptionState("No Purchases (Empty)")
    object AllAccess : SubscriptionState("All Access Subscription")
    object ConnectionError : SubscriptionState("Connection Error")

    companion object {
        /** The state a stored [label] names; null for a label that names none. */
        @JvmStatic
        fun findOverride(value: String): SubscriptionState? =
            listOf(NoPurchases, AllAccess, ConnectionError).firstOrNull { it.label == value }
    }
}
