/*
 * One tracked event: its metadata plus a free-form map of event data keyed by string.
 */
package com.peltador.android.eventtracker.eventgate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventGateEvent(
    @Json(name = "eg_metadata")
    val egMetadata: EgMetadata,
    @Json(name = "event_data")
    val eventData: Map<String, Any?>
)
