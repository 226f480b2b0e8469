package unnamed

import androidx.compose.ui.Modifier

/**
 * checked is a var, so the state changes without replacing the node.
 */
class CheckedModifierNode(var checked: Boolean) : Modifier.Node(), InsetsTraversable {
    override val traverseKey: Any = TraverseKey

    // Shared key so all nodes of this type are found together during traversal
    companion object TraverseKey
}
