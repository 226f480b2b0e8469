/*
 * Supplies screen insets by forwarding the left, bottom and right queries to a system-insets
 * object taken from the composer. Layout direction is passed through unchanged, so the delegate
 * decides how left and right map in right-to-left layouts.
 */
package com.peltador.subauth.ui.purr.ui.screens

import androidx.compose.ui.unit.LayoutDirection
import unnamed.ComposerHandle
import unnamed.PixelDensity
import unnamed.ScreenInsets
import unnamed.systemInsets

// Same insets as the system ones, except that the top inset is always zero.
private class TcfScreenMeasurePolicyA(composer: ComposerHandle) : ScreenInsets {
    /**
     * The delegate is built once, at construction, and every forwarded side reads from this same
     * instance.
     */
    private val delegate: ScreenInsets = ScreenInsets.systemInsets(composer, 6)

    /**
     * The density is ignored.
     */
    override fun topInset(density: PixelDensity): Int = 0

    override fun leftInset(density: PixelDensity, layoutDirection: LayoutDirection): Int = delegate.leftInset(density, layoutDirection)

    override fun bottomInset(density: PixelDensity): Int = delegate.bottomInset(density)

    override fun rightInset(density: PixelDensity, layoutDirection: LayoutDirection): Int = delegate.rightInset(density, layoutDirection)
}
