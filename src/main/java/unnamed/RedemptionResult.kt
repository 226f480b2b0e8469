package unnamed

/**
 * Possible results of a redemption attempt.
 * Each result carries a readable label.
 */
sealed class RedemptionResult(val label: String) {
    /**
     * Each result is a singleton, so results can be compared by identity.
     */
    object Redeemed : RedemptionResult("Redeemed")
    object HasActiveFreeMonth : RedemptionResult("Has Active Free Month")
    object PreviouslyRedeemed : RedemptionResult("Previously Redeemed")
    object HasActiveEntitlements : RedemptionResult("Has Active Entitlements")
    object ServerError : RedemptionResult("Server Error")
}
