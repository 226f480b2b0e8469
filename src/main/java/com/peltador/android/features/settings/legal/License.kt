package com.peltador.android.features.settings.legal

import kotlinx.serialization.Serializable

/**
 * Every field is required; an entry missing one fails decoding.
 */
@Serializable
data class License(
    val identifier : String,
    val name : String,
    val url : String
)
