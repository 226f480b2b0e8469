/*
 * Keeps one overlay view per manager on a parent, replacing any earlier overlay on each show call
 * and detaching it on removal.
 */
package com.peltador.android.purr.ui.gdpr.banner.view

import android.view.ViewGroup

import com.peltador.android.extensions.removeViewFromParent

class GdprOverlayManager {
    private var overlayView: GDPROverlayViewImpl? = null

    fun show(parentView: ViewGroup) {
        // Detaches the previous overlay first, so repeated show calls don't stack overlays.
        removeOverlay()
        overlayView = GDPROverlayViewImpl(parentView.context)
        // Inserted at index 0, then raised by bringToFront so it draws above its siblings.
        parentView.addView(overlayView, 0)
        overlayView?.bringToFront()
    }

    fun removeOverlay() {
        try {
            overlayView?.removeViewFromParent()
            overlayView = null

        } catch (e: Exception) {
        }
    }
}
