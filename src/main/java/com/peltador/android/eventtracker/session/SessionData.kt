package com.peltador.android.eventtracker.session

import com.peltador.android.eventtracker.model.Timestamp
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * DTO for reading/writing session data in the shared session store.
 *
 * This is a pure data class with JSON-friendly fields.
 */
@JsonClass(generateAdapter = true)
internal data class SessionData(
    @Json(name = "session_id") val sessionId: String?,
    @Json(name = "session_timestamp") val sessionTimestamp: Timestamp?,
    @Json(name = "last_event_timestamp") val lastEventTimestamp: Timestamp,
    @Json(name = "owner_app") val ownerApp: String
)
