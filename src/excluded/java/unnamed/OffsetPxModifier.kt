/*
 * Modifier element carrying a density-based pixel offset lambda and an RTL flag; create builds a
 * PxOffsetNode from them, and update pushes both into the node already in place, so that node is
 * reused when the element changes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

private class OffsetPxModifier(
    private val offset: Density.() -> IntOffset,
    private val rtlAware: Boolean,
    private val inspectorInfo: InspectorInfo.() -> Unit,
) : ModifierNodeElement<PxOffsetNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherModifier = other as? OffsetPxModifier ?: return false
        // inspectorInfo is left out of both equality and hashing.
        return offset == otherModifier.offset &&
            rtlAware == otherModifier.rtlAware
    }

    override fun hashCode() = offset.hashCode() * 31 + rtlAware.hashCode()

    override fun create(): PxOffsetNode = PxOffsetNode(offset, rtlAware)

    override fun update(node: PxOffsetNode) {
        node.setOffset(offset, rtlAware)
    }

    override fun toString() = "OffsetPxModifier(offset=$offset, rtlAware=$rtlAware)"
}
