/*
 * Supplies a focusable modifier. Compose calls create to build the node and update to give an
 * existing node a newer interaction source.
 */
package unnamed

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that creates a [FocusableNode] and keeps its [interactionSource] up to date.
 */
internal class FocusableElement(
    private val interactionSource: MutableInteractionSource?
) : ModifierNodeElement<FocusableNode>() {

    override fun create(): FocusableNode = FocusableNode(interactionSource)

    override fun update(node: FocusableNode) {
        node.update(interactionSource)
    }

    /**
     * Equality and hash depend only on the interaction source. Compose compares elements to decide
     * whether update must run, and a null source hashes to 0.
     */
    override fun hashCode(): Int {
        return interactionSource.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusableElement) return false
        if (interactionSource != other.interactionSource) return false
        return true
    }
}
