/*
 * Forces every spanned line to one height by setting top and ascent that far above bottom and
 * descent; unlike ConditionalLineHeightSpan, the text's first line gets no exemption.
 */
package com.peltador.android.designsystem.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.LineHeightSpan

class FixedLineHeightSpan(private val height: Int) : LineHeightSpan.WithDensity {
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
        // With height 40 and descent 10, ascent becomes -30.
        fm.top = fm.bottom - height
        fm.ascent = fm.descent - height
    }
}
