/*
 * Turns a Compose draw block into an Android drag shadow. onProvideShadowMetrics reports the
 * shadow's pixel size and touch point, and onDrawShadow replays the block on the platform canvas
 * inside a fresh CanvasDrawScope.
 */
package unnamed

import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size

import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import androidx.compose.ui.unit.LayoutDirection

/**
 * A [View.DragShadowBuilder] that draws [drawBlock] as the drag shadow through a [CanvasDrawScope] using [density]
 * and [size].
 */
class PaintedDragShadowBuilder(
    private val density: Density,
    private val size: Size,
    private val drawBlock: DrawScope.() -> Unit,
) : View.DragShadowBuilder() {
    override fun onDrawShadow(canvas: Canvas) {
        // A new scope is made for every draw, and layout direction is always left-to-right,
        // whatever the view's direction.
        val drawScope = CanvasDrawScope()
        drawScope.draw(
            density = density,
            layoutDirection = LayoutDirection.Ltr,
            canvas = AndroidCanvas(canvas),
            size = size,
            block = drawBlock,
        )
    }

    override fun onProvideShadowMetrics(
        shadowSize: Point,
        touchPoint: Point,
    ) {
        // Each side goes px to dp and back to whole pixels, so a width of 100.6 becomes 101;
        // integer halving then puts the touch point at x 50.
        shadowSize.set(
            with(density) { size.width.toDp().roundToPx() },
            with(density) { size.height.toDp().roundToPx() },
        )
        // Put touch point in the center of the shadow
        touchPoint.set(shadowSize.x / 2, shadowSize.y / 2)
    }
}
