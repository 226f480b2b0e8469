/*
 * Holds optional user details for NativeApp; every property is nullable with a null default, so an
 * empty JSON object decodes to all nulls.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class NativeAppUser(
  @Json(name = "regi_id") val regiId: Long? = null,
  val type: String? = null,
  val entitlements: String? = null,
  @Json(name = "is_upgradeable") val isUpgradeable: Boolean? = null,
  @Json(name = "nyt_ad_id") val nytAdId: String? = null
)
