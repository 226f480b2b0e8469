/*
 * Applies a fill or stroke rendering style to spanned text by setting it on the TextPaint whenever
 * the span updates the draw state. The stroke branch also copies width, miter, join, cap and path
 * effect, with join and cap converted through PaintMapper.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Sets the fill or stroke render style
 */
internal class FillOrStrokeSpan(
    private val style: ObjectBase,
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint returns early and leaves nothing changed.
        val textPaint = paint ?: return

        // Any ObjectBase that is neither FillStyle nor a StrokeStyle reaches the else branch and
        // throws NoWhenBranchMatchedException.
        when (style) {
            FillStyle -> {
                textPaint.style = Paint.Style.FILL
            }
            is StrokeStyle -> {
                textPaint.style = Paint.Style.STROKE
                textPaint.strokeWidth = style.strokeWidth()
                textPaint.strokeMiter = style.strokeMiter()
                textPaint.strokeJoin = PaintMapper.toPaintJoin(style.strokeJoin())
                textPaint.strokeCap = PaintMapper.toPaintCap(style.strokeCap())
                // The path effect is applied to the text
                textPaint.pathEffect = style.pathEffect()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
