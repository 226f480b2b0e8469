/*
 * Creates a FocusChangedNode that holds the focus callback, and hands it a new callback on update.
 * Elements compare equal only when they hold the very same lambda instance. So a new lambda counts
 * as a change and leads to an update.
 */
package unnamed

import androidx.compose.ui.focus.FocusState

/**
 * An element that creates and updates a [FocusChangedNode]. Needed to observe focus changes.
 */
internal class FocusChangedElement(
    val onFocusChanged: (FocusState) -> Unit,
) : ModifierNodeElement<FocusChangedNode>() {
    override fun create() = FocusChangedNode(onFocusChanged)

    override fun update(node: FocusChangedNode) {
        node.setOnFocusChanged(onFocusChanged)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusChangedElement) return false

        // Compared by identity, so two different lambdas with the same body are treated as
        // different.
        if (onFocusChanged !== other.onFocusChanged) return false

        return true
    }

    override fun hashCode(): Int = onFocusChanged.hashCode()
}
