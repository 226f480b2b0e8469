package unnamed

/**
 * What an offer costs over time: a single price, an introductory discount before the full price,
 * or a free trial before the full (or a discounted) price.
 */
sealed class PaymentPlan {
    abstract val period: BillingPeriod

    /** The full [price] for each [period]. */
    data class SinglePricePlan(
        override val period: BillingPeriod,
        val price: String,
    ) : PaymentPlan()

    /** The discounted [price] for the cycles of [period], then [originalPlan]. */
    data class DiscountPlan(
        override val period: BillingPeriod,
        val price: String,
        val originalPlan: SinglePricePlan,
    ) : PaymentPlan()

    /** Free for [period], then [discountPlan] when there is one, then [originalPlan]. */
    data class FreeTrialPlan(
        override val period: BillingPeriod,
        val originalPlan: SinglePricePlan,
        val discountPlan: DiscountPlan? = null,
    ) : PaymentPlan()
}
