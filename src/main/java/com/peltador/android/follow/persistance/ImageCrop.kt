/*
 * Describes one image crop by its height, width and URL for Moshi JSON.
 */
package com.peltador.android.follow.persistance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageCrop(
        val height: Int,
        val width: Int,
        val url: String
)
