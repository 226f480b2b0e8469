package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass

/**
 * An image of a feed entry: the crop to show and its caption.
 */
@JsonClass(generateAdapter = true)
data class Image(
    val crop: ImageCrop?,
    val caption: String?
)
