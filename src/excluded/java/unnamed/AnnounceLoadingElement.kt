/*
 * Builds and updates a modifier node for loading state: create seeds the node with isLoading, and
 * update pushes the current value into the existing node.
 */
package unnamed

import androidx.compose.runtime.Stable
import androidx.compose.ui.node.ModifierNodeElement

@Stable
private data class AnnounceLoadingElement(
    private val isLoading: Boolean
) : ModifierNodeElement<AnnounceLoadingNode>() {
    override fun create(): AnnounceLoadingNode = AnnounceLoadingNode(isLoading)

    override fun update(node: AnnounceLoadingNode) {
        node.updateIsLoading(isLoading)
    }
}
