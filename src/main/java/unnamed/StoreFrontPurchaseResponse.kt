/*
 * Turns a PurchaseInfo into a purchase record, copying most fields directly. Fields the source
 * does not supply keep their defaults.
 */
package unnamed

data class StoreFrontPurchaseResponse(
    val sku: String,
    val type: Int,
    val receipt: String,
    val packageName: String,
    val orderId: String,
    val price: Double,
    val currency: String = "",
    val purchaseTime: Long = 0L,
    val isAutoRenewing: Boolean = true,
    val purchaseState: Int = 0,
    val signature: String = "",
    val isAcknowledged: Boolean = false,
    val originalJson: String = "",
    /** The sign-in cookie token the purchase was made with, for linking it to the account. */
    val cookieToken: String = ""
) {
    companion object {
        fun fromResponse(
            info: PurchaseInfo,
            currency: String? = null,
        ) = StoreFrontPurchaseResponse(
            sku = info.skus.firstOrNull() ?: info.productIds.last(),
            type = if (info.isAutoRenewing) 1 else 2,
            receipt = info.receipt,
            packageName = info.packageName,
            orderId = info.orderId.orEmpty(),
            price = 0.0,
            currency = currency.orEmpty(),
            purchaseTime = info.purchaseTime,
            isAutoRenewing = info.isAutoRenewing,
            purchaseState = info.purchaseState,
            signature = info.signature,
            isAcknowledged = info.isAcknowledged,
            originalJson = info.originalJson
        )
    }
}
