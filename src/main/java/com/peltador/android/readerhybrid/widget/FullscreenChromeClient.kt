/*
 * Shows a WebView's fullscreen custom view over the activity's decor view with the system bars
 * hidden, then restores the bars and orientation when it is hidden. showCustomView saves the
 * current state, and onHideCustomView puts it back, so a hide must follow a show.
 */
package com.peltador.android.readerhybrid.widget

import android.app.Activity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.CustomViewCallback
import android.widget.FrameLayout

@Suppress("DEPRECATION")
class FullscreenChromeClient constructor(private val activity: Activity) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    /**
     * Saved in showCustomView and reapplied in onHideCustomView.
     */
    private var originalOrientation: Int = 0
    private var originalSystemUiVisibility: Int = 0

    private val requestedOrientation: Int
        get() = activity.requestedOrientation

    /**
     * Cast throws if the window's decor view is not a FrameLayout.
     */
    private val decorFrame: FrameLayout
        get() = activity.window.decorView as FrameLayout

    private val systemUiFlags: Int
        get() = activity.window.decorView.systemUiVisibility

    private fun setOrientation(orientation: Int) {
        activity.requestedOrientation = orientation
    }

    private fun setSystemUiFlags(flags: Int) {
        activity.window.decorView.systemUiVisibility = flags
    }

    private fun showCustomView(view: View?, callback: CustomViewCallback?) {
        customView = view
        // Read before FULLSCREEN_FLAGS are applied, so that hiding restores the pre-fullscreen
        // flags.
        originalSystemUiVisibility = systemUiFlags

        originalOrientation = requestedOrientation
        customViewCallback = callback

        decorFrame.addView(customView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        setSystemUiFlags(FULLSCREEN_FLAGS)
    }

    override fun onHideCustomView() {
        decorFrame.removeView(customView)
        setSystemUiFlags(originalSystemUiVisibility)
        setOrientation(originalOrientation)
        // The callback is notified only after the view is removed and the UI is restored.
        customViewCallback?.onCustomViewHidden()
        customView = null
        customViewCallback = null
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A second show while a view is up only hides the current one and ignores the new view and
        // callback.
        if (customView != null) {
            onHideCustomView()
        } else {
            showCustomView(view, callback)
        }
    }

    companion object {

        // Immersive fullscreen: hides status and navigation bars
        private const val FULLSCREEN_FLAGS: Int = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE
    }
}
