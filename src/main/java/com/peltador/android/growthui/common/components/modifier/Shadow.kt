package com.peltador.android.growthui.common.components.modifier

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a rounded rectangle of [color] behind the content, enlarged by [spread] on every side,
 * shifted by [offsetX] and [offsetY] and blurred by [blurRadius].
 */
fun Modifier.shadow(
    color: Color = Color.Black,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp,
    modifier: Modifier = Modifier
) = this.then(
    modifier.drawBehind {
        this.drawIntoCanvas {

            // Spread grows the rectangle on every side: a 100x40 px content box with a 4 px spread
            // gives a rectangle from (-4, -4) to (104, 44).
            val sSpread = spread.toPx()
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            val leftPixel = 0f - sSpread
            val topPixel = 0f - sSpread
            val rightPixel = this.size.width + sSpread
            val bottomPixel = this.size.height + sSpread
            // A zero radius leaves the paint without a mask filter, so the rectangle is drawn with
            // sharp edges.
            if (blurRadius != 0.dp) {
                frameworkPaint.maskFilter =
                    (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
            }
            frameworkPaint.color = (color.toArgb())

            val cornerRadius = borderRadius.toPx()
            // The offsets shift the whole rectangle, so a negative offsetY moves it upward.
            it.drawRoundRect(
                left = leftPixel + offsetX.toPx(),
                top = topPixel + offsetY.toPx(),
                right = rightPixel + offsetX.toPx(),
                bottom = bottomPixel + offsetY.toPx(),
                radiusX = cornerRadius,
                radiusY = cornerRadius,
                paint
            )
        }
    }
)
