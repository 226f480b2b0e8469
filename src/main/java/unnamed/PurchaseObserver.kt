package unnamed

/**
 * A binding the app graph builds over SubscriptionState2. No code in the tree reads a member of
 * it, and none shows what more it holds.
 */
class PurchaseObserver(
    @Suppress("unused") private val subscriptionState2: SubscriptionState2,
)
