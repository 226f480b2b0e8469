/*
 * Holds a tab's left edge and width in Dp. right is recomputed as their sum on each read, so left
 * 16.dp and width 80.dp give 96.dp. Equality and hashing use only left and width, which fully
 * determine right.
 */
package unnamed

import androidx.compose.ui.unit.Dp

class TabPosition(
    left: Dp,
    width: Dp
) {
    val left: Dp

    val width: Dp

    val right: Dp
        get() = left + width

    init {
        this.left = left
        this.width = width
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TabPosition) return false
        if (left != other.left) return false
        return width == other.width
    }

    override fun hashCode(): Int {
        val leftHash = left.hashCode()
        val widthHash = width.hashCode()
        return leftHash * 31 + widthHash
    }

    override fun toString(): String {
        return "TabPosition(left=" + left + ", right=" + right + ", width=" + width + ')'
    }
}
