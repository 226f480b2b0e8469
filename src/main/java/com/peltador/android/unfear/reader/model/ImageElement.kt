package com.peltador.android.unfear.reader.model

import kotlinx.serialization.Serializable

/**
 * One image crop as the reader's layouts show it: its size in pixels, its URL, and the credit and
 * caption shown with it, when there are any.
 */
@Serializable
data class ImageElement(
    val width: Int,
    val height: Int,
    val url: String,
    val credit: String? = null,
    val caption: String? = null,
)
