package com.peltador.android.eventtracker.model

import unnamed.h6b
import unnamed.l6b

/**
 * previous, metadata, state, device_token and secure_device_id are the only nullable fields. Every
 * other field must be supplied.
 */
@l6b(generateAdapter = true)
data class Event(
  @h6b(name = "context_id") val contextId: String,
  @h6b(name = "pageview_id") val pageviewId: String,
  @h6b(name = "previous") val previousIds: PreviousEventIds?,
  @h6b(name = "event_id") val eventId: String,
  @h6b(name = "client_lib") val clientLib: String,
  @h6b(name = "source_app") val sourceApp: String,
  val how: String,
  @h6b(name = "client_ts") val clientTs: Timestamp,
  val agent: Agent,
  val session: Session,
  val subject: String,
  val metadata: Metadata?,
  val state: State?,
  val data: Map<String, Any>,
  @h6b(name = "device_token") val deviceToken: String?,
  @h6b(name = "secure_device_id") val secureDeviceId: String?
)
