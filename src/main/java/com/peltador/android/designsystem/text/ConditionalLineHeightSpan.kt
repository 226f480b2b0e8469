/*
 * Gives spanned lines a fixed height by raising top and ascent above bottom and descent, except
 * for a line starting at the text's very beginning.
 */
package com.peltador.android.designsystem.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.LineHeightSpan

class ConditionalLineHeightSpan(private val height: Int) : LineHeightSpan.WithDensity {
    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: Paint.FontMetricsInt
    ) {
        chooseHeight(text, start, end, spanstartv, v, fm, null)
    }

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: Paint.FontMetricsInt,
        paint: TextPaint?
    ) {
        // Lines at offset 0 keep their metrics; otherwise, with height 40 and descent 10, ascent
        // becomes -30.
        if (start != 0 && end <= text.length) {
            fm.top = fm.bottom - height
            fm.ascent = fm.descent - height
        }
    }
}
