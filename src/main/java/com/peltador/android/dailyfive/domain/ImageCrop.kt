/*
 * One image crop with its width, height and url, read and written through a Moshi-generated
 * adapter.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageCrop(
    val width: Int,
    val height: Int,
    val url: String
)
