/*
 * Creates a FocusRequesterNode for one FocusRequester and keeps the node registered in that
 * requester's focusRequesterNodes. Two elements are equal when their requesters are equal, and
 * update re-registers an existing node when the requester changes.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ModifierNodeElement

class FocusRequesterElement(val focusRequester: FocusRequester) : ModifierNodeElement<FocusRequesterNode>() {

    override fun create(): FocusRequesterNode {
        return FocusRequesterNode(focusRequester = focusRequester)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false

        if (focusRequester != other.focusRequester) return false

        return true
    }

    override fun hashCode(): Int {
        return focusRequester.hashCode()
    }

    override fun update(node: FocusRequesterNode) {
        // Move the node from its old requester to the new one.
        node.focusRequester.focusRequesterNodes.remove(node)
        // Reassign only after the removal above, because that removal reaches the old set through
        // node.focusRequester.
        node.focusRequester = focusRequester
        node.focusRequester.focusRequesterNodes.add(node)
    }

    override fun toString(): String {
        return "FocusRequesterElement(focusRequester=$focusRequester)"
    }
}
