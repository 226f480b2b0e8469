/*
 * Maps a JSON object's "Image" key onto a serializable wrapper; that key is required.
 */
package com.peltador.android.libs.messagingarchitecture.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PromotionalImage(
    @SerialName("Image")
    val image: Image
)
