/*
 * Combines two Dimens5 values into one whose minimum intrinsic width and height are the first
 * value minus the second, clamped at zero. Each call works this out again, with or without a
 * layout direction.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

private class IntrinsicSizeDifference(
    val first: Dimens5,
    val second: Dimens5
) : Dimens5 {
    /**
     * For example, first 30 and second 45 gives -15, which is clamped to 0, while first 45 and
     * second 30 gives 15.
     */
    override fun minIntrinsicWidth(density: DensityConverter2): Int =
        (first.minIntrinsicWidth(density) - second.minIntrinsicWidth(density)).coerceAtLeast(0)

    override fun minIntrinsicWidth(density: DensityConverter2, direction: LayoutDirection): Int =
        (first.minIntrinsicWidth(density, direction) -
            second.minIntrinsicWidth(density, direction)).coerceAtLeast(0)

    override fun minIntrinsicHeight(
        density: DensityConverter2
    ): Int = (first.minIntrinsicHeight(density) - second.minIntrinsicHeight(density)).coerceAtLeast(0)

    override fun minIntrinsicHeight(density: DensityConverter2, direction: LayoutDirection): Int =
        (first.minIntrinsicHeight(density, direction) -
            second.minIntrinsicHeight(density, direction)).coerceAtLeast(0)

    /**
     * Equal only to another difference whose operands match in the same order, so a - b is not
     * equal to b - a. hashCode combines both operands to match.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is IntrinsicSizeDifference -> false
            else -> other.first == first && other.second == second
        }
    }

    override fun hashCode(): Int = (first.hashCode() * 31) + second.hashCode()

    override fun toString(): String = "($first - $second)"
}
