/*
 * Sets an absolute text size in pixels, applied the same way for measuring and drawing.
 */
package com.peltador.android.designsystem.text

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TextSizeSpan(private val textSize: Int) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        updateMeasureState(ds)
    }

    override fun updateMeasureState(ds: TextPaint) {
        ds.textSize = textSize.toFloat()
    }
}
