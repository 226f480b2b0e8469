/*
 * Serializable pair holding an optional next reference and skip flag.
 */
package com.peltador.android.onsitemessaging.api

import kotlinx.serialization.Serializable

@Serializable
data class MessageSequenceInfo(val next: String?, val canSkip: Boolean?)
