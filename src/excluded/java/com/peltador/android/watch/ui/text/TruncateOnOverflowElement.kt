/*
 * Creates a TruncateOnOverflowNode that holds the onTruncate callback, and on update swaps the
 * callback into the existing node instead of making a new one.
 */
package com.peltador.android.watch.ui.text

import androidx.compose.ui.text.TextLayoutResult
import unnamed.ModifierNodeElement

internal data class TruncateOnOverflowElement(
    private val onTruncate: (TextLayoutResult) -> Unit,
) : ModifierNodeElement<TruncateOnOverflowNode>() {
    override fun create(): TruncateOnOverflowNode {
        return TruncateOnOverflowNode(onTruncate)
    }

    override fun update(node: TruncateOnOverflowNode) {
        node.onTruncate = onTruncate
    }
}
