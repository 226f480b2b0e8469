/*
 * Holds four padding amounts that are fixed and checked to be non-negative when the object is
 * built. The layout-direction methods resolve start and end into left and right, and top and
 * bottom pass straight through. Equality, hashing and text go through the Dp float helpers one
 * field at a time, in the same order in each method.
 */
package unnamed

import androidx.compose.ui.unit.Dp

import androidx.compose.ui.unit.LayoutDirection

class PaddingValues2(
    start: Float,
    top: Float,
    end: Float,
    bottom: Float,

    ) : PaddingValues {

    /**
     * The check is written in negated form, so a NaN side also fails: a NaN makes its comparison
     * false, which makes the whole condition true.
     */
    init {
        if (!(start >= 0f && top >= 0f && end >= 0f && bottom >= 0f)) {
            ArgumentChecks.fail("Padding must be non-negative")
        }
    }

    val start: Float = start

    val top: Float = top

    val end: Float = end


    val bottom: Float = bottom

    /**
     * In Ltr, left is start; in any other direction it is end. For example, start 4 and end 8 in
     * Rtl give left 8 and right 4.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Float {
        if (layoutDirection == LayoutDirection.Ltr)
            return start
        else
            return end
    }

    /**
     * Returns the top padding value.
     */
    override fun calculateTopPadding(): Float {
        return top
    }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Float {
        if (layoutDirection == LayoutDirection.Ltr)
            return end
        else
            return start
    }

    override fun calculateBottomPadding(): Float {
        return bottom
    }

    /**
     * Compares with the same Dp helper for each side, and hashCode uses the matching Dp helper on
     * the same four fields in the same order, so the two methods cover the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PaddingValues2) return false

        if (!Dp.floatEquals(start, other.start)) return false
        if (!Dp.floatEquals(top, other.top)) return false
        if (!Dp.floatEquals(end, other.end)) return false
        if (!Dp.floatEquals(bottom, other.bottom)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = Dp.floatHashCode(start)
        result = 31 * result + Dp.floatHashCode(top)
        result = 31 * result + Dp.floatHashCode(end)
        result = 31 * result + Dp.floatHashCode(bottom)
        return result
    }

    override fun toString(): String {
        return "PaddingValues(" +
                "start=${Dp.floatToString(start)}, " +
                "top=${Dp.floatToString(top)}, " +
                "end=${Dp.floatToString(end)}, " +
                "bottom=${Dp.floatToString(bottom)})"
    }
}
