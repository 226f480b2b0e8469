/*
 * Measures one child with the incoming constraints shrunk by the summed insets on each axis. It
 * then sizes itself to values read from the measured placeable plus those same insets, clamped
 * back into the original constraints. The insets and isRtl are mutable and are read again on each
 * measure pass.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasureResult

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Dp

/**
 * Layout node that reserves the given insets around its child and places the child at the
 * start/top inset.
 */
internal class OffsetModifierNode(
    var offsetX: Dp,
    var offsetY: Dp,
    var extraWidth: Dp,
    var extraHeight: Dp,
    var isRtl: Boolean,
) : Modifier.Node(),
    LayoutModifierNode {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Both the offset and the extra amount count toward the horizontal inset: if they round to
        // 8 px and 16 px, the child's width bounds shrink by 24 px.
        val horizontal = offsetX.roundToPx() + extraWidth.roundToPx()

        val vertical = offsetY.roundToPx() + extraHeight.roundToPx()

        // Subtract total insets from incoming constraints
        val p = measurable.measure(constraints.offset(-horizontal, -vertical))

        val width = constraints.constrainWidth(p.Q0() + horizontal)
        val height = constraints.constrainHeight(p.H0() + vertical)

        return layout(width, height) {
            // Both branches pass the same offsetX and offsetY coordinates; isRtl only chooses
            // which placement call on p is used.
            if (isRtl) {
                p.R(
                    offsetX.roundToPx(),
                    offsetY.roundToPx(),
                )
            } else {
                p.C(
                    offsetX.roundToPx(),
                    offsetY.roundToPx(),
                )
            }
        }
    }
}
