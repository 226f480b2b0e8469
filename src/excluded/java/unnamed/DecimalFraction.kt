/*
 * Holds a fixed-point decimal as an integer unscaled value plus a count of fractional digits, and
 * rejects negative counts at construction. Comparison rescales both sides to the larger digit
 * count, equality is defined by that comparison, and hashing is refused.
 */
package unnamed

import kotlin.math.max

@Suppress("EqualsOrHashCode", "EqualsMissingHashCode")
internal class DecimalFraction(
    val unscaledValue: Int,
    val digits: Int,
) : Comparable<DecimalFraction> {
    init {
        if (digits < 0) {
            failWithValue("Digits must be non-negative, but was ", digits)
        }
    }

    /**
     * Raises precision by multiplying and lowers it by dividing by the digitsFactor entry for the
     * digit difference, so lowering truncates the dropped digits.
     */
    fun scaleTo(digits: Int): Int =
        when {
            digits == this.digits -> unscaledValue
            digits > this.digits -> unscaledValue * digitsFactor[digits - this.digits]
            else -> unscaledValue / digitsFactor[this.digits - digits]
        }

    override fun compareTo(other: DecimalFraction): Int {
        val commonDigits = max(digits, other.digits)
        return scaleTo(commonDigits).compareTo(other.scaleTo(commonDigits))
    }

    override fun equals(other: Any?): Boolean = other is DecimalFraction && compareTo(other) == 0

    override fun hashCode(): Int =
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")

    override fun toString(): String {
        val multiplier = digitsFactor[digits]
        val wholePart = unscaledValue / multiplier
        // Adding multiplier keeps the remainder's leading zeros, and removing the prefix strips
        // the leading 1 that this adds.
        val fractionPart = multiplier + unscaledValue % multiplier
        return "$wholePart.${fractionPart.toString().removePrefix("1")}"
    }
}
