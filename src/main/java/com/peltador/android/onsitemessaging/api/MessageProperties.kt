package com.peltador.android.onsitemessaging.api

import kotlinx.serialization.Serializable

/**
 * A [MessageProperties] config object specifies the [name] and a list of possible [properties].
 */
@Serializable
data class MessageProperties(
    val name: String,
    val properties: List<MessageProperty>?,
)
