package com.peltador.android.eventtracker.eventgate.envelope

import unnamed.h6b
import unnamed.l6b

/**
 * No property has a default, so every field, tid included, must be present.
 */
@l6b(generateAdapter = true)
data class PushEventGateMetadata(
  @h6b(name = "client_type") val clientType: String,
  @h6b(name = "client_timestamp") val clientTimestamp: Long,
  @h6b(name = "event_type") val eventType: String,
  @h6b(name = "source_app") val sourceApp: String,
  val tid: Int
)
