package com.peltador.android.onsitemessaging.api

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the expected input.
 */
@Serializable
data class MessageBody(
    val text: String,
    val style: String,
) {
    /** The text, as MessageMapper reads it. */
    val content: String get() = text
}
