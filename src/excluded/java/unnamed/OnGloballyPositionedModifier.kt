/*
 * Modifier element wrapping a LayoutCoordinates callback: create builds a PositionCallbackNode
 * with it, and update hands the current callback to the existing node.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ModifierNodeElement

private class OnGloballyPositionedModifier(
    private val onGloballyPositioned: (LayoutCoordinates) -> Unit,
) : ModifierNodeElement<PositionCallbackNode>() {
    override fun create() = PositionCallbackNode(onGloballyPositioned)

    override fun update(node: PositionCallbackNode) {
        node.setOnGloballyPositioned(onGloballyPositioned)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hash use only the callback object, so passing a different lambda makes the
        // elements unequal.
        if (other !is OnGloballyPositionedModifier) return false
        return onGloballyPositioned == other.onGloballyPositioned
    }

    override fun hashCode(): Int {
        return onGloballyPositioned.hashCode()
    }
}
