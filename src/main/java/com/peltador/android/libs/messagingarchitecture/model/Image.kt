/*
 * Serializable image metadata mapped from capitalised JSON keys; crops default to an empty list
 * when absent.
 */
package com.peltador.android.libs.messagingarchitecture.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Image(
    @SerialName("ApprovedForSyndication")
    val approvedForSyndication: Boolean,
    @SerialName("Credit")
    val credit: String?,
    @SerialName("Crops")
    val crops: List<Crop> = listOf(),
    @SerialName("AltText")
    val altText: String?
)
