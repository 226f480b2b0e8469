package com.peltador.android.purr_ui.gdpr.banner.presenter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The flag starts false and is kept only in memory, so each new instance allows the overlay once.
 */
class GDPROverlayAppLifecycleObserver : DefaultLifecycleObserver {

    /**
     * Whether the overlay has already been shown and not been reset since
     */
    fun isOverlayShown(): Boolean = overlayShown

    /**
     * Set when the banner is shown and checked before showing it again.
     */
    fun markOverlayShown() {
        overlayShown = true
    }

    fun markOverlayHidden() {
        overlayShown = false
    }

    /**
     * Reset the flag so the overlay may be shown again
     */
    override fun onPause(owner: LifecycleOwner) {
        overlayShown = false
    }

    private var overlayShown: Boolean = false
}
