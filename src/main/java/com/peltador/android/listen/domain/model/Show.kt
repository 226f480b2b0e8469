/*
 * Serializable show record; only summary may be null, and no field has a default.
 */
package com.peltador.android.listen.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Show(
    val name: String,
    val uri: String,
    val url: String,
    val summary: String?,
    val imageUrl: String,
    val isFeatured: Boolean,
    val sortWeight: Int
)
