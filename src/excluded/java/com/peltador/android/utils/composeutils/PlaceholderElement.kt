/*
 * Builds a PlaceholderNode from placeholderColor and, when the element changes, passes the new
 * color to the existing node.
 */
package com.peltador.android.utils.composeutils

import unnamed.Color
import unnamed.ModifierNodeElement

internal data class PlaceholderElement(
    private val placeholderColor: Color,
) : ModifierNodeElement<PlaceholderNode>() {
    override fun create(): PlaceholderNode = PlaceholderNode(placeholderColor)
    override fun update(node: PlaceholderNode) = node.setColor(placeholderColor)
}
