/*
 * Adds a shadow layer to spanned text at draw time only; as a CharacterStyle, it leaves
 * measurement unchanged.
 */
package com.peltador.android.designsystem.text

import android.text.TextPaint
import android.text.style.CharacterStyle

class ShadowTextSpan(
    private val shadowRadius: Float,
    private val shadowDx: Float,
    private val shadowDy: Float,
    private val shadowColor: Int
) : CharacterStyle() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
    }
}
