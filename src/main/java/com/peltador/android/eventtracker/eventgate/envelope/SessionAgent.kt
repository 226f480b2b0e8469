package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonClass
/**
 * "id" is a non-null String, so a missing or null id fails parsing.
 */
@JsonClass(generateAdapter = true)
data class SessionAgent(
    val id: String
)
