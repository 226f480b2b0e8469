package unnamed

/**
 * Where the store purchase stands against the reader's account: linked to it, not linked, with a
 * link under way, or no purchase at all.
 */
sealed class PurchaseStatus {
    object Linked : PurchaseStatus()

    object Unlinked : PurchaseStatus()

    object LinkPending : PurchaseStatus()

    object NoPurchase : PurchaseStatus()
}
