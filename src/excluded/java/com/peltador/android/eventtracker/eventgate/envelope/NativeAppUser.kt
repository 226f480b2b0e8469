package com.peltador.android.eventtracker.eventgate.envelope

import unnamed.h6b
import unnamed.l6b

/**
 * Every property is nullable and defaults to null, so an empty object parses.
 */
@l6b(generateAdapter = true)
data class NativeAppUser(
  @h6b(name = "regi_id") val regiId: Long? = null,
  val type: String? = null,
  val entitlements: String? = null,
  @h6b(name = "is_upgradeable") val isUpgradeable: Boolean? = null,
  @h6b(name = "nyt_ad_id") val nytAdId: String? = null
)
