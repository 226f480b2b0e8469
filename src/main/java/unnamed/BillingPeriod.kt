package unnamed

/**
 * How a plan bills: the ISO 8601 length of one billing period ("P1M", "P1Y", "P7D") and how many
 * such periods the price holds for (0 or less: for as long as the subscription runs).
 */
data class BillingPeriod(
    val period: String,
    val cycles: Int,
)
