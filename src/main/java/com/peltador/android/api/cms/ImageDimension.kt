/*
 * Holds an image's size and optional url, deriving orientation; square images are neither portrait
 * nor landscape.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageDimension(val width: Int, val height: Int, val url: String?) {
    /**
     * Both a null and an empty url fall back to DEFAULT_STRING.
     */
    val nonNullableUrl: String
        get() = url.takeUnless(String?::isNullOrEmpty) ?: DEFAULT_STRING

    val isPortrait: Boolean
        get() = height > width

    val isLandscape: Boolean
        get() = width > height

    companion object {
        private const val DEFAULT_STRING = ""
    }
}
