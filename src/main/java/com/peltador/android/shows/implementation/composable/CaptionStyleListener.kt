/*
 * Forwards both kinds of system caption-setting change, font scale and user style, to one callback
 * that takes no arguments and ignores the new values, so the callback must re-read current
 * settings itself.
 */
package com.peltador.android.shows.implementation.composable

import android.view.accessibility.CaptioningManager

internal class CaptionStyleListener(
    private val onChange: () -> Unit
) : CaptioningManager.CaptioningChangeListener() {
    override fun onFontScaleChanged(fontScale: Float) {
        onChange()
    }

    override fun onUserStyleChanged(userStyle: CaptioningManager.CaptionStyle) {
        onChange()
    }
}
