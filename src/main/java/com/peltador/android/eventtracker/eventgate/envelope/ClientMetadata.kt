/*
 * Holds the client-side metadata fields of an event envelope; @Json maps each property to its
 * snake_case JSON key, and only nativeApp may be null.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class ClientMetadata(
    @Json(name = "context_id")
    val contextId: String,
    @Json(name = "event_id")
    val eventId: String,
    val how: String,
    val library: String,
    @Json(name = "native_app")
    val nativeApp: NativeApp?,
    @Json(name = "pageview_id")
    val pageviewId: String,
    @Json(name = "session_id")
    val sessionId: String
)
