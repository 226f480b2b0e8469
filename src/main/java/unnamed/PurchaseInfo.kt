package unnamed

/**
 * A purchase as the store reports it: the products bought, the receipt that proves it, and the
 * store's record of its state. [StoreFrontPurchaseResponse.fromResponse] reads it.
 */
data class PurchaseInfo(
    val skus: List<String>,
    val productIds: List<String>,
    val receipt: String,
    val packageName: String,
    val orderId: String?,
    val purchaseTime: Long,
    val purchaseState: Int,
    val isAutoRenewing: Boolean,
    val isAcknowledged: Boolean,
    val signature: String,
    val originalJson: String,
)
