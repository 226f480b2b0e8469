/*
 * JSON shape of the metadata sent with each event, using snake_case keys; tid is the only field
 * with a default, 1000, used when absent.
 */
package com.peltador.android.eventtracker.eventgate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EgMetadata(
    @Json(name = "client_type")
    val clientType: String,
    @Json(name = "client_timestamp")
    val clientTimestamp: Long,
    @Json(name = "source_app")
    val sourceApp: String,
    @Json(name = "event_type")
    val eventType: String,
    @Json(name = "event_key")
    val eventKey: String,
    val tid: Int = 1000
)
