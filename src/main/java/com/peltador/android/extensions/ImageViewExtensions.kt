package com.peltador.android.extensions

import com.squareup.picasso.Picasso

import android.widget.ImageView

/**
 * Cancels ImageView's existing image requests, and clears ImageView's drawable
 */
fun ImageView.clearImageAndCancelRequests() {
    // Cancel first so a pending request cannot set an image after clearing.
    Picasso.get().cancelRequest(this)
    setImageDrawable(null)
}
