/*
 * Carries the thickness and offset for an UnderlineNode, so Compose can create the node once and
 * then push new values into it on later recompositions.
 */
package com.peltador.android.tpl.button

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import unnamed.UnderlineNode

private class UnderlineElement(val thickness: Dp, val offset: Dp) :
    ModifierNodeElement<UnderlineNode>() {
  override fun create() = UnderlineNode(thickness, offset)

  /**
   * This writes into the existing node instead of creating a new one.
   */
  override fun update(node: UnderlineNode) {
    node.apply {
      this.thickness = this@UnderlineElement.thickness
      this.offset = this@UnderlineElement.offset
    }
  }

  override fun hashCode(): Int {
    var result = thickness.hashCode()
    result = 31 * result + offset.hashCode()
    return result
  }

  /**
   * Compose compares elements with equals to decide whether update is needed, so both fields are
   * checked here and also mixed into hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnderlineElement) return false
    if (thickness != other.thickness) return false
    if (offset != other.offset) return false
    return true
  }

  override fun toString(): String = "UnderlineElement(thickness=$thickness, offset=$offset)"
}
