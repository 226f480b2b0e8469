/*
 * Combines two Dimens5 values into one. Each edge query asks both operands with the same density
 * converter and direction, then returns the sum, so sums can nest into longer chains.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

private class IntrinsicSum(
    val first: Dimens5,
    val second: Dimens5,
) : Dimens5 {

    override fun getTop(s: DensityConverter2) =
        first.getTop(s) + second.getTop(s)

    override fun getLeft(s: DensityConverter2, direction: LayoutDirection) =
        first.getLeft(s, direction) + second.getLeft(s, direction)

    override fun pushData(s: DensityConverter2) =
        first.pushData(s) + second.pushData(s)

    override fun getRight(s: DensityConverter2, direction: LayoutDirection) =
        first.getRight(s, direction) + second.getRight(s, direction)

    override fun equals(other: Any?) =
        other is IntrinsicSum && other.first == first && other.second == second

    /**
     * Like equals, the hash depends on operand order, so (a + b) and (b + a) are different keys
     * unless a equals b.
     */
    override fun hashCode() = first.hashCode() + 31 * second.hashCode()

    override fun toString() = "($first + $second)"
}
