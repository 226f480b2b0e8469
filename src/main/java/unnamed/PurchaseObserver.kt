package unnamed

/**
 * A binding the app graph builds over SubscriptionState2. No code reads a member of
 * it.
 */
class PurchaseObserver(
    @Suppress("unused") private val subscriptionState2: SubscriptionState2,
)
