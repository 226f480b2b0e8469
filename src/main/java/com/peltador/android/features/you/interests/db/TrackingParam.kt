package com.peltador.android.features.you.interests.db

import kotlinx.serialization.Serializable

/**
 * Key value pair tracking param.
 */
@Serializable
data class TrackingParam(
    val key: String,
    val value: String
)
