/*
 * Modifier element that creates a DelegatingNode from a composable builder and pushes the current
 * builder into the existing node on update.
 */
package unnamed

import androidx.compose.runtime.Composable

private class ComposeNodeElement(
    private val builder: @Composable () -> Unit
) : ModifierNodeElement<DelegatingNode>() {

    override fun create() = DelegatingNode(builder)

    override fun update(node: DelegatingNode) {
        node.setContent(builder)
    }

    override fun equals(other: Any?) = other is ComposeNodeElement &&
        builder === other.builder

    override fun hashCode() = builder.hashCode()
}
