package com.peltador.android.eventtracker.eventgate.envelope

import unnamed.h6b
import unnamed.l6b

/**
 * user is the only property with a default, so JSON may leave it out.
 */
@l6b(generateAdapter = true)
data class NativeApp(
  @h6b(name = "agent_id") val agentId: String,
  @h6b(name = "build_number") val buildNumber: String,
  val version: String,
  @h6b(name = "os_version") val osVersion: String,
  val device: Device,
  val user: NativeAppUser? = null
)
