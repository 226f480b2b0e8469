package com.peltador.android.productlanding

/**
 * Reads the count out of a subscription period such as "M12" or "1Y": the digits it holds, taken
 * as one number. A period without digits counts as one unit.
 */
object NumberExtractor {
    fun extractNumber(period: String): Int =
        period.filter { it.isDigit() }.toIntOrNull() ?: 1
}
