/*
 * Pairs a required crop name with its renditions; a missing Renditions key decodes as an empty
 * list.
 */
package com.peltador.android.libs.messagingarchitecture.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Crop(
    @SerialName("Name") val name: String,
    @SerialName("Renditions") val renditions: List<Rendition> = emptyList()
)
