/*
 * Serializable summary of an interest. Both flags default to false, so decoded payloads may omit
 * them.
 */
package com.peltador.android.interests

import kotlinx.serialization.Serializable

@Serializable
data class InterestPreview(
    val id: Int,
    val name: String,
    val type: String,
    val subtype: String?,
    val description: String,
    val promoImageUrl: String,
    val isOpinion: Boolean = false,
    val isEditorsPick: Boolean = false
)
