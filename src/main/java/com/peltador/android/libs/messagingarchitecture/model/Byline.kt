/*
 * Maps the serialized key RenderedRepresentation to a nullable byline text string.
 */
package com.peltador.android.libs.messagingarchitecture.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Byline(
    @SerialName("RenderedRepresentation") val renderedRepresentation: String?
)
