/*
 * A Compose modifier element that creates a ScrollNode from a scroll state, a reverse flag and an
 * orientation flag. On recomposition it pushes those values into the existing node rather than
 * building a new one. equals and hashCode cover all three values, so Compose can skip update when
 * the element is unchanged.
 */
package unnamed


import androidx.compose.ui.node.ModifierNodeElement

class ScrollElement(
    val scrollState: ScrollPositionState,
    val reverseScrolling: Boolean,
    val isVertical: Boolean
) : ModifierNodeElement<ScrollNode>() {
    override fun create(): ScrollNode = ScrollNode(scrollState, reverseScrolling, isVertical)

    override fun update(node: ScrollNode) {
        node.updateScrollState(scrollState)
        node.updateReverseScrolling(reverseScrolling)
        node.updateVertical(isVertical)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ScrollElement) return false

        return scrollState == other.scrollState &&
                reverseScrolling == other.reverseScrolling &&
                isVertical == other.isVertical
    }

    /**
     * Combines the same three fields that equals compares, with the usual multiplier of 31, so
     * equal elements always hash alike.
     */
    override fun hashCode(): Int {
        var result = scrollState.hashCode()
        result = 31 * result + reverseScrolling.hashCode()
        result = 31 * result + isVertical.hashCode()
        return result
    }
}
