// Stand-in for the sign-in SDK's debug overrides of the store's and the server's answers (the SDK
// and the store are not served here). The developer settings' choices are kept in memory only;
// billing still answers unpaid whatever they say: no store front, no price, no link and no
// verification is ever granted by them.
package unnamed

class UnpaidPurchaseDebugOverrides : SubauthPurchase.DebugOverrides {

    @Volatile
    var testStoreFrontEnabled: Boolean = false
        private set

    @Volatile
    var introPricingOverrideEnabled: Boolean = false
        private set

    @Volatile
    var linkingResultOverride: String? = null
        private set

    @Volatile
    var verifyPurchaseOverride: VerifyPurchaseOverride? = null
        private set

    override fun setTestStoreFrontEnabled(enabled: Boolean) {
        testStoreFrontEnabled = enabled
    }

    override fun setIntroPricingOverrideEnabled(enabled: Boolean) {
        introPricingOverrideEnabled = enabled
    }

    override fun setLinkingResultOverride(result: String?) {
        linkingResultOverride = result
    }

    override fun overrideVerifyPurchaseResponse(response: VerifyPurchaseOverride?) {
        verifyPurchaseOverride = response
    }

    /** The verification answer chosen at start-up, as [overrideVerifyPurchaseResponse] keeps it. */
    fun overrideVerifyPurchaseResult(result: VerifyPurchaseOverride) = overrideVerifyPurchaseResponse(result)

    @Volatile
    var getPurchasesOverride: SubscriptionState? = null
        private set

    /** The store's purchase list chosen at start-up; kept only: the store still holds no purchase. */
    fun overrideGetPurchasesResult(state: SubscriptionState) {
        getPurchasesOverride = state
    }
}
