/*
 * Serializable pairing of a rendition name with its image URL.
 */
package com.peltador.android.api.cms

import kotlinx.serialization.Serializable

@Serializable
data class Rendition(
    val name: String,
    val url: String
)
