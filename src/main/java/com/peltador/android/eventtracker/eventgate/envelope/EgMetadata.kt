/*
 * Holds envelope routing metadata: four required strings, a Long client timestamp and an Int tid,
 * each property mapped to its JSON key by @Json.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class EgMetadata(
    @Json(name = "client_type") val clientType: String,
    @Json(name = "client_timestamp") val clientTimestamp: Long,
    @Json(name = "source_app") val sourceApp: String,
    @Json(name = "event_type") val eventType: String,
    @Json(name = "event_key") val eventKey: String,
    val tid: Int
)
