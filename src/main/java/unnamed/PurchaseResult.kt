package unnamed

/** How a store purchase of one product ended. */
sealed class PurchaseResult {
    /** The store completed the purchase of [purchase]. */
    data class Success(val purchase: Purchase) : PurchaseResult()

    sealed class Failure : PurchaseResult() {
        /** The user closed the store's purchase sheet. */
        object Cancelled : Failure()

        /** The account already holds the product. */
        object AlreadyPurchased : Failure()

        /** The store took the purchase but the subscription service did not confirm it. */
        object Purchased : Failure()

        data class WithMessage(val message: String) : Failure()
    }

    /** A completed store purchase. */
    data class Purchase(val sku: String)
}
