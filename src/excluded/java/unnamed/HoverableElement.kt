/*
 * Builds a HoverableNode from the interaction source, and on update hands that source to the
 * existing node's Q2. Equality and hash depend only on interactionSource, so elements sharing one
 * source compare equal.
 */
package unnamed

import androidx.compose.foundation.HoverableNode

private class HoverableElement(
    val interactionSource: FocusProperties2,
) : ModifierNodeElement<HoverableNode>() {
    override fun create() = HoverableNode(interactionSource)
    override fun update(node: HoverableNode) = node.Q2(interactionSource)

    override fun hashCode(): Int {
        return interactionSource.hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HoverableElement) return false

        if (other.interactionSource != interactionSource) return false

        return true
    }
}
