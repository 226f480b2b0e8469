/*
 * Sets the paint's letter spacing, in ems, the same way for measuring and drawing, so measured
 * widths match the drawn text.
 */
package com.peltador.android.designsystem.text

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class LetterSpacingSpan(private val letterSpacing: Float) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        updateMeasureState(ds)
    }

    override fun updateMeasureState(ds: TextPaint) {
        ds.letterSpacing = letterSpacing
    }
}
