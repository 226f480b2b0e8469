/*
 * Combines two Dimens5 measures so each minimum intrinsic width and height, with or without a
 * layout direction, is the larger of the two; for example, minimum widths of 40 and 60 give 60.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max

internal class UnionIntrinsicSize(
    private val first: Dimens5,
    private val second: Dimens5,
) : Dimens5 {

    override fun minIntrinsicWidth(density: Density): Int =
        max(
            first.minIntrinsicWidth(density),
            second.minIntrinsicWidth(density)
        )

    override fun minIntrinsicWidth(density: Density, layoutDirection: LayoutDirection): Int =
        max(
            first.minIntrinsicWidth(density, layoutDirection),
            second.minIntrinsicWidth(density, layoutDirection)
        )

    override fun minIntrinsicHeight(density: Density): Int =
        max(
            first.minIntrinsicHeight(density),
            second.minIntrinsicHeight(density)
        )

    override fun minIntrinsicHeight(density: Density, layoutDirection: LayoutDirection): Int =
        max(
            first.minIntrinsicHeight(density, layoutDirection),
            second.minIntrinsicHeight(density, layoutDirection)
        )

    /**
     * Equality and hash are order-sensitive: swapping first and second gives an unequal object
     * unless the two parts are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is UnionIntrinsicSize &&
            (other.first == first && other.second == second)

    override fun hashCode(): Int =
        first.hashCode() + (31 * second.hashCode())

    /**
     * Prints both parts inside parentheses, joined by a separator character.
     */
    override fun toString(): String =
        "($first \u222a $second)"
}
