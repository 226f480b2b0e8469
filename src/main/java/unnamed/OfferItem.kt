package unnamed

import com.peltador.android.growthui.common.models.ProductType

/**
 * One subscription offer as the growth screens show it: the store product [sku], what it costs
 * ([plan]), the offer's button text (a title and its detail), an optional badge ("Best Value"),
 * whether it upgrades a subscription the reader already holds, which product it is, and whether
 * it shows selected.
 */
data class OfferItem(
    val badgeText: String? = null,
    val plan: PaymentPlan,
    val sku: String,
    val text: String,
    val isUpgrade: Boolean = false,
    val productType: ProductType? = null,
    val isSelected: Boolean = false,
) {
    /** The store product the offer was configured with: its [sku], as the sku query log names it. */
    val configId: String get() = sku

    /** What the offer costs, as [plan]. */
    val paymentPlan: PaymentPlan get() = plan
}
