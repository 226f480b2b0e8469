package com.peltador.android.extensions

import android.widget.ImageView
import unnamed.ImageLoader

/**
 * Cancels ImageView's existing image requests, and clears ImageView's drawable
 */
fun ImageView.clearImageAndCancelRequests() {
    // Cancel first so a pending request cannot set an image after clearing.
    ImageLoader.cancelRequests(this)
    setImageDrawable(null)
}
