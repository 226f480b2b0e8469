/*
 * A layout modifier node that holds an alignment line and two Dp distances. Measuring is handed
 * wholly to an external function, along with the scope, measurable and constraints.
 */
package unnamed

import androidx.compose.foundation.layout.AlignmentLineKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class AlignmentLineOffsetNode(
    var alignment: AlignmentLine,
    var before: Dp,
    var after: Dp
) : Modifier.Node(), LayoutModifierNode {

    /**
     * The properties are read at each measure call, so their current values are what gets passed.
     */
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult = AlignmentLineKt.b(
        this,
        alignment,
        before,
        after,
        measurable,
        constraints
    )
}
