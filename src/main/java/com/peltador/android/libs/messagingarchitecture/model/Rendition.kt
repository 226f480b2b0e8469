/*
 * Maps JSON objects keyed Name, URL, Height and Width onto typed fields.
 */
package com.peltador.android.libs.messagingarchitecture.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any key is missing, since no property has a default.
 */
@Serializable
data class Rendition(
    @SerialName("Name")
    val name: String,
    @SerialName("URL")
    val url: String,
    @SerialName("Height")
    val height: Int,
    @SerialName("Width")
    val width: Int
)
