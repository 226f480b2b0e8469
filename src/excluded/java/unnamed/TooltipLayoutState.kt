/*
 * Holds tooltip layout inputs (which half it sits in, its horizontal alignment and the
 * fabPosition) and compares them by value.
 */
package unnamed

import androidx.compose.ui.Alignment
class TooltipLayoutState(
    val isTopHalf: Boolean,
    val horizontalAlignment: Alignment.Horizontal,
    val fabPosition: FloatPairCodec
) {
    /**
     * Equal only when all three fields match, and identity skips the checks.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TooltipLayoutState) return false
        if (isTopHalf != other.isTopHalf) return false
        if (horizontalAlignment != other.horizontalAlignment) return false
        if (fabPosition != other.fabPosition) return false
        return true
    }

    /**
     * Combines the same three fields with a 31 multiplier, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = isTopHalf.hashCode()
        result = 31 * result + horizontalAlignment.hashCode()
        result = 31 * result + fabPosition.hashCode()
        return result
    }

    override fun toString(): String {
        return "TooltipLayoutState(isTopHalf=$isTopHalf, horizontalAlignment=$horizontalAlignment, fabPosition=$fabPosition)"
    }
}
