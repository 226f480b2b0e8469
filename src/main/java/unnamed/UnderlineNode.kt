/*
 * Draws the content and then an underline below it, as a Compose draw modifier node. Each size
 * setter asks for a redraw only when the value actually changes. The line colour is read from
 * LocalContentColor on every draw, so it follows the surrounding colour without a setter.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.geometry.Offset
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/**
 * Draws a line of [thickness] under the content, [offset] below its bottom edge, in the content
 * colour of where it is drawn.
 */
class UnderlineNode(
    thickness: Dp,
    offset: Dp,
) : Modifier.Node(), DrawModifierNode, CompositionLocalConsumerModifierNode {
    var thickness: Dp = thickness
        set(value) {
            if (field != value) {
                field = value
                invalidateDraw()
            }
        }

    var offset: Dp = offset
        set(value) {
            if (field != value) {
                field = value
                invalidateDraw()
            }
        }

    override fun ContentDrawScope.draw() {
        drawContent()
        val stroke = thickness.toPx()
        // The stroke is centred on y, so adding half its width puts its top edge exactly offset
        // below the content: height 40px, offset 4px and stroke 2px give y 45, covering 44 to 46.
        val y = size.height + offset.toPx() + stroke / 2
        drawLine(
            color = currentValueOf(LocalContentColor),
            start = Offset(0f, y),
            end = Offset(size.width, y),
            strokeWidth = stroke,
        )
    }
}
