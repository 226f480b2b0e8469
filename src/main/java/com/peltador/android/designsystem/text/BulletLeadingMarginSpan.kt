/*
 * Indents spanned lines by a fixed margin and draws a bullet string in it; drawLeadingMargin runs
 * once per line, but only the span's first line gets the bullet.
 */
package com.peltador.android.designsystem.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class BulletLeadingMarginSpan(
    private val bulletChar: String,
    private val indent: Int,
    private val bulletTextSize: Int,
    private val bulletColor: Int
) : LeadingMarginSpan {

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout
    ) {
        // Wrapped continuation lines start after the span start, so they stay indented but have no
        // bullet.
        if ((text as Spanned).getSpanStart(this) == start) {
            // The caller's paint draws the text next, so its size and colour are put back
            // afterwards.
            val oldTextSize = paint.textSize
            val oldColor = paint.color
            paint.textSize = bulletTextSize.toFloat()
            paint.color = bulletColor
            canvas.drawText(bulletChar, x.toFloat(), baseline.toFloat(), paint)
            paint.textSize = oldTextSize
            paint.color = oldColor
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        return indent
    }
}
