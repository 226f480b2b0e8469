/*
 * Carries event metadata for Moshi JSON; all five properties are non-null and have no defaults, so
 * each key is required, and four of them use snake_case names.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class PushEventGateMetadata(
  @Json(name = "client_type") val clientType: String,
  @Json(name = "client_timestamp") val clientTimestamp: Long,
  @Json(name = "event_type") val eventType: String,
  @Json(name = "source_app") val sourceApp: String,
  val tid: Int
)
