/*
 * Numbered session with its start time and an optional ID.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class Session(
        val index: Int,
        val started: Timestamp,
        val id: String? = null
)
