package com.peltador.android.eventtracker.session

import com.peltador.android.eventtracker.model.Timestamp
import unnamed.h6b
import unnamed.l6b

/**
 * DTO for reading/writing session data in the shared session store.
 *
 * This is a pure data class with JSON-friendly fields.
 */
@l6b(generateAdapter = true)
internal data class SessionData(
    @h6b(name = "session_id") val sessionId: String?,
    @h6b(name = "session_timestamp") val sessionTimestamp: Timestamp?,
    @h6b(name = "last_event_timestamp") val lastEventTimestamp: Timestamp,
    @h6b(name = "owner_app") val ownerApp: String
)
