/*
 * Holds an image URL with optional credits and pixel size, and credit reads the same value as
 * credits.
 */
package com.peltador.android.media.vrvideo.ui.viewmodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageItem(
    val url: String,
    val credits: String? = null,
    val height: Int? = null,
    val width: Int? = null
) {
    /** The image's credit line (its credits). */
    val credit: String? get() = credits
}
