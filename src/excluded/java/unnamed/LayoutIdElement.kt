/*
 * create builds a node from layoutId and update writes layoutId into an existing node. Equality
 * and hashing use only layoutId, so Compose treats elements with equal ids as unchanged.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * A modifier element that stores a layout id on its node.
 */
private class LayoutIdElement(
  val layoutId: Any,
) : ModifierNodeElement<LayoutIdNode>() {

  override fun create(): LayoutIdNode = LayoutIdNode(layoutId)

  override fun update(node: LayoutIdNode) {
    node.layoutId = layoutId
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    val otherModifierElement = other as? LayoutIdElement ?: return false
    return layoutId == otherModifierElement.layoutId
  }

  override fun hashCode(): Int = layoutId.hashCode()

  override fun toString(): String = "LayoutIdElement(layoutId=$layoutId)"
}
