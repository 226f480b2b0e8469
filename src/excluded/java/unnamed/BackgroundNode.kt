/*
 * Draws a background behind the node's content: a solid color, a brush at the given alpha, or
 * both, either as a plain rectangle or inside the node's shape. setListener is the draw entry
 * point. It picks the rectangle path only when shape is the same instance that q.a() returns, and
 * then draws the content last. The outlined path reuses a value built by shape.createShader and
 * keeps it while size, layout direction and shape stay unchanged. onObservedReadsChanged drops
 * that cache and requests a redraw.
 */
package unnamed

import androidx.compose.ui.graphics.m
import androidx.compose.ui.graphics.n
import androidx.compose.ui.graphics.q
import androidx.compose.ui.node.k
import androidx.compose.ui.semantics.w0
import androidx.compose.ui.unit.LayoutDirection

/**
 * Node that draws a background color and/or brush in the given shape.
 */
class BackgroundNode(
    var color: Color,
    var brush: Brush?,
    var alpha: Float,
    var shape: Shape
) : androidx.compose.ui.b.c(), DrawingNode, SemanticsProvidingNode, LayoutAwareNode {
    override fun W0(): Boolean = false

    /**
     * These fields form the cache that obtainPainter compares against; a null shape never equals
     * the non-null shape, so the first outlined draw always recomputes.
     */
    private var cachedShape: Shape? = null
    private var cachedPaint: m? = null
    private var cachedSize: Size = Size.Unspecified
    private var cachedLayoutDirection: LayoutDirection? = null

    override val q2: Boolean
        get() = false

    override fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.w0(shape)
    }

    /**
     * Resetting cachedShape to null is enough to force obtainPainter to rebuild on the next draw.
     */
    override fun onObservedReadsChanged() {
        cachedSize = Size.Unspecified
        cachedLayoutDirection = null
        cachedShape = null
        cachedPaint = null
        invalidateDraw(this)
    }

    override fun setListener(scope: DrawScope) {
        // The check uses identity (===), so an equal but distinct shape instance goes through
        // drawOutlined.
        if (shape === q.a()) {
            drawRectangle(scope)
        } else {
            drawOutlined(scope)
        }

        // Content is drawn after the background so it sits on top of it.
        scope.drawContent()
    }

    /**
     * Draws the background as a plain rectangle.
     */
    private fun drawRectangle(scope: DrawScope) {
        // Color and brush are independent, so both can draw, with the brush painted over the
        // color; alpha is applied only to the brush.
        if (color != Color.Unspecified) {
            scope.drawRect(color = color)
        }
        brush?.let { scope.drawRect(brush = it, alpha = alpha) }
    }

    /**
     * Draws the background inside the outline returned by [obtainPainter].
     */
    private fun drawOutlined(scope: DrawScope) {
        val paint = obtainPainter(scope)
        if (color != Color.Unspecified) {
            n.e(scope, paint, color, 0.0f, null, null, 0, 60, null)
        }
        brush?.let { n.c(scope, paint, it, alpha, null, null, 0, 56, null) }
    }

    /**
     * Returns the outline for [scope], reusing the cached one while size,
     * layout direction and shape are unchanged.
     */
    private fun obtainPainter(scope: DrawScope): m {
        val paint: m?
        if (scope.size == cachedSize &&
            scope.layoutDirection == cachedLayoutDirection &&
            cachedShape == shape
        ) {
            // The non-null assertion relies on the cache key matching only after an earlier call
            // has stored a value.
            paint = cachedPaint!!
        } else {
            // The block can only hand its result out through the pendingPaint field, so it is read
            // right after the block and cleared.
            k.a(this) {
                pendingPaint = shape.createShader(scope.size, scope.layoutDirection, scope)
            }
            paint = pendingPaint
            pendingPaint = null
        }
        // The cache is rewritten on both branches, so the next call compares against this draw's
        // key.
        cachedPaint = paint
        cachedSize = scope.size
        cachedLayoutDirection = scope.layoutDirection
        cachedShape = shape
        return paint!!
    }

    private var pendingPaint: m? = null
}
