/*
 * Integer arithmetic helpers that multiply in Long space so large products don't overflow Int.
 */
package unnamed

object TimeMath {
    /**
     * For example, 100000 times 100000 gives 10000000000.
     */
    fun multiplyToLong(amount: Int, factor: Int = Multipliers.defaultFactor()): Long {
        // Widened to Long, then multiplied
        val product = (amount.toLong() * factor)

        return widenToLong(product.toLong())
    }

    fun widenToLong(value: Long): Long = value

    fun equalsLong(left: Long, right: Long): Boolean = left == right

    fun hashLong(value: Long): Int = value.hashCode()
}
