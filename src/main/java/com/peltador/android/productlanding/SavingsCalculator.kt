/*
 * Estimates the percent saved by paying regular, then intro, prices instead of the deal price.
 * periodFactor converts prices between the week, month and year units named by a period's first
 * letter.
 */
package com.peltador.android.productlanding

object SavingsCalculator {

    /**
     * Computes a percent saved by switching from the regular price, to the deal price,
     * by applying the intro discount.
     *
     * @return precent of savings
     */
    fun savingsPercent(
        regular: SubscriptionOption,
        deal: SubscriptionOption,
        intro: SubscriptionOption
    ): Int {
        val promoFactor = periodFactor(intro.period.first(), deal.period.first())
        val factor = periodFactor(regular.period.first(), deal.period.first())
        // Any unit letter other than Y, M or W in the deal period gives a factor of 0, and the
        // result is then 0. An unknown letter in the intro or regular period throws instead.
        // Example: regular 1000 per 1 month, deal 8000 per 1 year, intro 100 per month for 3
        // cycles. The intro discount is 9000, so from is 9300, giving (9300-8000)*100/9300, which
        // truncates to 13.
        return if (promoFactor != 0f && factor != 0f) {
            discountPercent(
                ((intro.price * intro.cycles) + introDiscount(regular, deal, intro)).toLong(),
                deal.price
            )
        } else {
            0
        }
    }

    /**
     * The dollar value of the discount amount for initial cycles
     */
    private fun introDiscount(
        main: SubscriptionOption,
        alternate: SubscriptionOption,
        promo: SubscriptionOption
    ): Float {
        // These are the regular-priced periods left in one deal period after the intro cycles end;
        // in the example, 12*1 - 1*3 = 9.
        val cycles =
            (periodFactor(promo.period.first(), alternate.period.first()) * NumberExtractor.extractNumber(
                alternate.period
            )) -
                (NumberExtractor.extractNumber(promo.period) * promo.cycles)
        return convertedPrice(main, promo.period) * cycles
    }

    /**
     * Long division truncates toward zero, and a from of 0 throws ArithmeticException.
     */
    private fun discountPercent(from: Long, to: Long) =
        ((from - to) * 100 / from).toInt()

    private fun convertedPrice(option: SubscriptionOption, period: String): Long {
        val factor = periodFactor(option.period.first(), period.first())
        return (perMonthPrice(option) * factor).toLong()
    }

    private fun perMonthPrice(monthly: SubscriptionOption) =
        monthly.price / NumberExtractor.extractNumber(monthly.period)

    /**
     * Y-to-M and Y-to-W use rounded 0.08 and 0.02, not exact fractions.
     */
    private fun periodFactor(from: Char, to: Char): Float {
        return when (from) {
            'Y' -> {
                when (to) {
                    'Y' -> 1f
                    'M' -> 0.08f
                    'W' -> 0.02f
                    else -> 0f
                }
            }
            'M' -> {
                when (to) {
                    'M' -> 1f
                    'W' -> 0.25f
                    'Y' -> 12f
                    else -> 0f
                }
            }
            'W' -> {
                when (to) {
                    'W' -> 1f
                    'M' -> 4f
                    'Y' -> 52f
                    else -> 0f
                }
            }
            else -> throw UnsupportedOperationException()
        }
    }
}
