/*
 * Applies a font resource, loaded once when the span is built, to both the measuring and the
 * drawing paint; these overrides don't call super, so they never apply the serif family given to
 * TypefaceSpan.
 */
package com.peltador.android.designsystem.text

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

class CustomTypefaceSpan(context: Context, @FontRes typefaceRes: Int) :
    TypefaceSpan("serif") {
    private val typeFace: Typeface? = ResourcesCompat.getFont(
        context.applicationContext, typefaceRes
    )

    private fun applyTypeface(paint: Paint) {
        val old = paint.typeface
        // A null font leaves the paint untouched.
        if (typeFace != null && (old == null || old != typeFace)
        ) {
            paint.typeface = typeFace
        }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }
}
