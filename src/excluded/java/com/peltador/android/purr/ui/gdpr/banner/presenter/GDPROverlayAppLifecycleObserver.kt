/*
 * Keeps a flag saying whether the GDPR overlay is showing: show() sets it, and hide() or a pause
 * of the observed lifecycle clears it, so the flag reads false after any pause until show() runs
 * again.
 */
package com.peltador.android.purr.ui.gdpr.banner.presenter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class GDPROverlayAppLifecycleObserver : DefaultLifecycleObserver {

    /**
     * Only show(), hide() and onPause can change this flag.
     */
    var shown = false
        private set

    fun show() {
        shown = true
    }

    fun hide() {
        shown = false
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}

    // Reset the flag whenever the app leaves the foreground.
    override fun onPause(owner: LifecycleOwner) {
        shown = false
    }

    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
}
