package com.peltador.android.onsitemessaging.api

import kotlinx.serialization.Serializable

/**
 * The object type of the [MessageProperties.properties] entries.
 *
 * The property specifies a [key] and the value.
 * All values are encoded as strings.
 */
@Serializable
data class MessageProperty(
    val key: String,
    val value: String,
)
