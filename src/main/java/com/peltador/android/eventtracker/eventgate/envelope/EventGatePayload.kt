package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonClass
/**
 * The body posted to Event Gate: the envelopes under the single required key "events".
 */
@JsonClass(generateAdapter = true)
data class EventGatePayload(
    val events: List<EventGateSessionEnvelope>
)
