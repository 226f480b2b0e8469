/*
 * Holds an id, optional start Timestamp and optional free-form data map.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Agent(
    val id: String,
    val started: Timestamp?,
    val data: MutableMap<String, Any>?
)
