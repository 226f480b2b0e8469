/*
 * Turns a dev-settings choice into a canned purchase outcome: findOverride maps a label string to
 * a SubscriptionState, and resolveOverride maps that state to a PurchaseResult, so callers look
 * the state up first and then resolve it.
 */
package unnamed

object DevOverrides {
    @JvmStatic
    fun resolveOverride(state: SubscriptionState, purchaseToken: String): PurchaseResult = when (state) {
        // Returns a single acknowledged, auto-renewing purchase at price 0.0 that carries the
        // caller's token and is stamped with the current time on each call.
        SubscriptionState.AllAccess -> PurchaseResult.Success(
            SingletonLists.of(
                StoreFrontPurchaseResponse(
                    itemType = "dev.override.all_access_subscription",
                    subscriptionType = 1,
                    subscriptionId = "dev-override-purchase-token",
                    purchaseToken = purchaseToken,
                    orderId = "dev-override-order-id",
                    subscriptionPrice = 0.0,
                    acknowledgedDate = System.currentTimeMillis(),
                    autoRenew = true,
                    quantity = 1,
                    isAcknowledged = true,
                    developerPayload = "",
                ),
            ),
        )

        SubscriptionState.NoPurchases -> PurchaseResult.Success(EmptyLists.of())
        SubscriptionState.ConnectionError -> PurchaseResult.Failure.WithMessage("Dev settings override: connection error")
    }

    /**
     * Matches the exact label only; any other string, including a differently cased one, gives
     * null.
     */
    @JvmStatic
    fun findOverride(value: String): SubscriptionState? = when (value) {
        SubscriptionState.AllAccess.label -> SubscriptionState.AllAccess
        SubscriptionState.NoPurchases.label -> SubscriptionState.NoPurchases
        SubscriptionState.ConnectionError.label -> SubscriptionState.ConnectionError
        else -> null
    }
}
