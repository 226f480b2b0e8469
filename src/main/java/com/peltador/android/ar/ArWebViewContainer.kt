/*
 * Lets the AR view ask its hosting page for camera permission and transparency.
 */
package com.peltador.android.ar

interface ArWebViewContainer {
    fun requestCameraPermission(requestCode: Int)

    fun setWebViewTransparency(setTransparent: Boolean, duration: Float)
}
