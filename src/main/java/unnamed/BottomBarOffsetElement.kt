package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * The modifier element of bottomBarOffset: moves its content down by [y] (up when negative)
 * without changing the size it takes in the layout.
 */
class BottomBarOffsetElement(
    val y: Dp,
    val inspectorInfo: InspectorInfo.() -> Unit,
) : ModifierNodeElement<BottomBarOffsetNode>() {

    override fun create(): BottomBarOffsetNode = BottomBarOffsetNode(y)

    override fun update(node: BottomBarOffsetNode) {
        node.y = y
    }

    override fun InspectorInfo.inspectableProperties() {
        inspectorInfo()
    }

    override fun equals(other: Any?): Boolean = other is BottomBarOffsetElement && other.y == y

    override fun hashCode(): Int = y.hashCode()
}

/** The layout node of [BottomBarOffsetElement]. */
class BottomBarOffsetNode(var y: Dp) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, y.roundToPx())
        }
    }
}
