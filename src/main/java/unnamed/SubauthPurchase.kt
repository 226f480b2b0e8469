package unnamed

/**
 * The in-app purchase side of the subscription client: the state of the store purchase and its link
 * to the user's account, and, in debug builds, overrides of the store's answers.
 */
interface SubauthPurchase {
    /** The purchase's link status and its store receipt; both null when the store holds no purchase. */
    suspend fun fetchPurchaseStatus(): Pair<PurchaseStatus?, String?>

    /** Links the purchase with [receipt] to the signed-in account; returns the status after the attempt. */
    suspend fun linkSubscription(receipt: String?): PurchaseStatus?

    /** The purchase client of debug builds. */
    interface Client {
        /** The mock store receipts that can stand in for a real purchase, by name; null when there are none. */
        fun mockReceipts(): Map<String, String>?
    }

    /** Debug overrides of the store's and the server's answers. */
    interface DebugOverrides {
        fun setTestStoreFrontEnabled(enabled: Boolean)

        fun setIntroPricingOverrideEnabled(enabled: Boolean)

        /** Makes every linking attempt return [result]; null removes the override. */
        fun setLinkingResultOverride(result: String?)

        /** Makes purchase verification return [response]; null removes the override. */
        fun overrideVerifyPurchaseResponse(response: VerifyPurchaseOverride?)
    }
}
