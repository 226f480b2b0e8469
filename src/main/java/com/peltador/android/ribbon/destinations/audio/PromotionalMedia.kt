/*
 * Serializable promotional media holding a credit and a cropped image, read from the JSON key
 * "crop".
 */
package com.peltador.android.ribbon.destinations.audio

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PromotionalMedia(
    val credit: String,
    @SerialName("crop")
    val croppedImage: CroppedImage
)
