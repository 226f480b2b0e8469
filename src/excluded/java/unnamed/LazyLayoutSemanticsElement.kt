/*
 * Carries the inputs of a lazy layout's semantics node: the item provider lambda, state,
 * orientation and two scroll flags. Compose calls create once to build the node. Later, when a new
 * element is not equal to the old one, Compose calls update to push the same five values into the
 * existing node.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode

/**
 * Element that creates and updates a [LazyLayoutSemanticsModifierNode]. */
private class LazyLayoutSemanticsElement(
    val itemProvider: () -> LazyLayoutItemProvider,
    val state: LazyLayoutState,
    val orientation: Orientation,
    val userScrollEnabled: Boolean,
    val reverseScrolling: Boolean,
) : ModifierNodeElement<LazyLayoutSemanticsModifierNode>() {
    override fun create(): LazyLayoutSemanticsModifierNode {
        return LazyLayoutSemanticsModifierNode(
            itemProvider,
            state,
            orientation,
            userScrollEnabled,
            reverseScrolling
        )
    }

    /**
     * Passes the arguments in the same order as create, so a reused node ends up matching a
     * freshly created one.
     */
    override fun update(node: LazyLayoutSemanticsModifierNode) {
        node.update(
            itemProvider,
            state,
            orientation,
            userScrollEnabled,
            reverseScrolling
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyLayoutSemanticsElement) return false
        // The item provider lambda is compared by identity
        if (itemProvider !== other.itemProvider) return false
        if (state != other.state) return false
        if (orientation != other.orientation) return false
        if (userScrollEnabled != other.userScrollEnabled) return false
        return reverseScrolling == other.reverseScrolling
    }

    override fun hashCode(): Int {
        // Hashes the same five fields that equals compares, using multiplier 31; keep the two in
        // step so that equal elements hash alike.
        var result = itemProvider.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + userScrollEnabled.hashCode()
        result = 31 * result + reverseScrolling.hashCode()
        return result
    }
}
