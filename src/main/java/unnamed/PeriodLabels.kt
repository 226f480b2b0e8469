package unnamed

/**
 * The word for the unit of an offer's billing period ("P1M" gives "month", "P1Y" "year", "P1W"
 * "week", "P7D" "day"), as the paywall's trackers name plans.
 */
object PeriodLabels {
    @JvmStatic
    fun of(period: BillingPeriod): String =
        when (period.period.trim().uppercase().lastOrNull()) {
            'Y' -> "year"
            'M' -> "month"
            'W' -> "week"
            'D' -> "day"
            else -> period.period
        }
}
