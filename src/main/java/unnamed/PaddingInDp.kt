/*
 * Holds padding with both absolute sides (left and right) and relative sides (start and end), and
 * resolves the relative sides into absolute ones for a layout direction.
 */
package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Describes padding values for a rectangle in [Dp] units.
 */
data public class PaddingInDp(
    val left: Dp = Dp(0f),
    private val start: Dp = Dp(0f),
    val top: Dp = Dp(0f),
    val right: Dp = Dp(0f),
    private val end: Dp = Dp(0f),
    val bottom: Dp = Dp(0f),
) {

    /**
     * Adds each relative side onto the absolute side it maps to. In RTL, with left 2.dp and end
     * 4.dp, the result's left is 6.dp. The returned start and end are zero.
     */
    fun resolveDirection(isRtl: Boolean):PaddingInDp{
        return PaddingInDp(
            left = left + (if (isRtl) end else start),
            top = top,
            right = right + (if (isRtl) start else end),
            bottom = bottom)
    }
}
