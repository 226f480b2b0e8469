/*
 * Creates a PulseNode from color and durationMillis; data-class equality decides whether Compose
 * keeps the node and calls update with both values.
 */
package com.peltador.android.utils.composeutils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement

internal data class PulseElement(val color: Color, val durationMillis: Int) : ModifierNodeElement<PulseNode>() {
    override fun create(): PulseNode = PulseNode(color, durationMillis)
    override fun update(node: PulseNode) = node.setColorAndDuration(color, durationMillis)
}
