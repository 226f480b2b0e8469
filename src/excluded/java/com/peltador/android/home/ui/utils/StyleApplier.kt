/*
 * Exposes ViewStyler's styling calls through an instance, passing styles through unchanged and
 * replacing null left or right margins with zero.
 */
package com.peltador.android.home.ui.utils

import android.view.View
import com.peltador.android.home.ui.styles.ExtendedSpacingStyle

class StyleApplier {
    fun applyStyle(view: View, style: ExtendedSpacingStyle) {
        ViewStyler.applyStyle(view, style)
    }

    /**
     * A null margin is applied as 0, ViewStyler.applyMargins' default.
     */
    fun applyMargins(view: View, leftMargin: Float?, rightMargin: Float?) {
        ViewStyler.applyMargins(view, left = leftMargin ?: 0f, right = rightMargin ?: 0f)
    }
}
