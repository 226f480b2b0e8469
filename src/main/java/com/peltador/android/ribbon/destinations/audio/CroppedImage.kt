/*
 * Serializable record pairing an image name and url with integer height and width.
 */
package com.peltador.android.ribbon.destinations.audio

import kotlinx.serialization.Serializable

@Serializable
data class CroppedImage(
    val name: String,
    val height: Int,
    val width: Int,
    val url: String
)
