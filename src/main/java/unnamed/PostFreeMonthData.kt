package unnamed

/**
 * The post-free-month offer screen's content: its copy (title, body, the better-deal banner, the
 * two buttons and the renewal terms, HTML), the plan shown on the offer card and the offer bought
 * when the reader subscribes.
 */
data class PostFreeMonthData(
    val title: String,
    val body: String,
    val betterDealText: String,
    val selectedPlan: PaymentPlan,
    val subscribeText: String,
    val nonConvertText: String,
    val termsAndConditions: String,
    val purchasePlan: OfferItem,
)
