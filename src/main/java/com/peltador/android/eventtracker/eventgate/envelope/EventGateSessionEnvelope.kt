/*
 * Pairs required metadata with a required event data map, stored under eg_metadata and event_data.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class EventGateSessionEnvelope(
    @param:Json(name = "eg_metadata") val egMetadata: EgMetadata,
    @param:Json(name = "event_data") val eventData: Map<String, Any>
)
