/*
 * Creates a g node from the icon and override flag, and on update pushes both values into the
 * existing node instead of making a new one; as a data class it compares by those two values.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

import androidx.compose.ui.input.pointer.g

internal data class PointerHoverIconElement(
    val icon: HoverIcon,
    val overrideDescendants: Boolean
) : ModifierNodeElement<g>() {
    override fun create(): g {
        return g(icon, overrideDescendants)
    }

    override fun update(node: g) {
        node.Z2(icon)
        node.a3(overrideDescendants)
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=$overrideDescendants)"
    }
}
