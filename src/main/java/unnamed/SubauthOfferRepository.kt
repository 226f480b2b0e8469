package unnamed

import com.android.billingclient.api.ProductDetails

/**
 * The store's offers on the asked skus, from the sign-in client's product details (case 438's offer repository, which the sale eligibility manager reads): one offer per sku the store knows, its plan read from the product's first subscription offer. A single pricing phase is a single price; a free first phase is a free trial (with the discounted phase after it, if any); a paid first phase is a discount on the regular price. No details, or a failed request, give no offers.
 */
class SubauthOfferRepository(
    private val subauthClient: SubauthClient,
) : OfferRepository {
    override suspend fun fetchOffers(skus: List<String>): List<OfferItem> {
        val details = (subauthClient.getProductDetails(skus, 1) as? ProductDetailsResult.Success)
            ?.productDetails?.filterIsInstance<ProductDetails>() ?: return emptyList()
        return skus.mapNotNull { sku -> details.firstOrNull { it.productId == sku }?.let { offer(sku, it) } }
    }

    private fun offer(sku: String, details: ProductDetails): OfferItem? {
        val phases = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList.orEmpty()
        val regular = phases.lastOrNull() ?: return null
        val regularPlan = PaymentPlan.SinglePricePlan(period(regular), regular.formattedPrice)
        val first = phases.first()
        val plan = when {
            phases.size == 1 -> regularPlan
            first.priceAmountMicros == 0L -> PaymentPlan.FreeTrialPlan(
                period(first),
                regularPlan,
                phases.getOrNull(1)?.takeIf { phases.size > 2 }
                    ?.let { PaymentPlan.DiscountPlan(period(it), it.formattedPrice, regularPlan) },
            )
            else -> PaymentPlan.DiscountPlan(period(first), first.formattedPrice, regularPlan)
        }
        return OfferItem(plan = plan, sku = sku, text = details.name)
    }

    private fun period(phase: ProductDetails.PricingPhase) = BillingPeriod(phase.billingPeriod, phase.billingCycleCount)
}
