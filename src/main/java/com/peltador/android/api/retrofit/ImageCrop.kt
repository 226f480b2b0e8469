/*
 * Named image crop with its URL; both fields must be present to decode.
 */
package com.peltador.android.api.retrofit

import kotlinx.serialization.Serializable

@Serializable
data class ImageCrop(
    val name: String,
    val url: String
)
