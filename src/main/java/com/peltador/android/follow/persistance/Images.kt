/*
 * Holds an image credit and its crops, keyed by string.
 */
package com.peltador.android.follow.persistance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Images(
        val credit: String,
        val crops: Map<String, ImageCrop>
)
