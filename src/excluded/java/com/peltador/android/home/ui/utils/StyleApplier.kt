package com.peltador.android.home.ui.utils

import android.view.View
import com.peltador.android.home.ui.styles.ExtendedSpacingStyle

/**
 * Instance wrapper that passes each call straight to ViewStyler.
 */
class StyleApplier {
    fun applyStyle(view: View, style: ExtendedSpacingStyle) {
        ViewStyler.applyStyle(view, style)
    }

    /**
     * Null margins are passed on unchanged to ViewStyler.applySize.
     */
    fun applyMargins(view: View, leftMargin: Float?, rightMargin: Float?) {
        ViewStyler.applySize(view, leftMargin, rightMargin)
    }
}
