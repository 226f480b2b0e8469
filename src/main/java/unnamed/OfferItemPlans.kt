package unnamed

/** True when the offer starts with a free trial. */
val OfferItem.isFreeTrialPlan: Boolean
    get() = plan is PaymentPlan.FreeTrialPlan

/**
 * The price the offer is sold at: a plan's own price, or for a free trial the price that follows
 * it (the discount when there is one, else the full price).
 */
val OfferItem.priceText: String
    get() = when (val p = plan) {
        is PaymentPlan.SinglePricePlan -> p.price
        is PaymentPlan.DiscountPlan -> p.price
        is PaymentPlan.FreeTrialPlan -> p.discountPlan?.price ?: p.originalPlan.price
    }
