/*
 * Holds a named, typed string value.
 */
package com.peltador.android.libs.messagingarchitecture.model

import kotlinx.serialization.Serializable

/**
 * No defaults, so decoding requires all three fields.
 */
@Serializable
data class StaticContent(
    val name: String,
    val type: String,
    val value: String,
)
