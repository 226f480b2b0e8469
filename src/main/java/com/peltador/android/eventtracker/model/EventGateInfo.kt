/*
 * Holds a team id, an event type and a data map, and returns itself as its own EventSource. The
 * create factory builds data from extra, adds "event_name" set to the event type unless extra
 * already has that key, and adds "event_subtype" whenever a subtype is given.
 */
package com.peltador.android.eventtracker.model

import unnamed.EventSource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.toKindKey

@JsonClass(generateAdapter = true)
data class EventGateInfo internal constructor(
  @Json(name = "tid") val teamIdValue: Int,
  @Json(name = "event_type") val kindValue: String,
  val data: Map<String, Any?>,
  val includeNativeAppUser: Boolean = false
) : EventSource {

  fun kindKey(): String {
    return kindValue.toKindKey()
  }

  fun teamIdCode() = EventCodes.code(teamIdValue)

  override fun toEventGateInfo(): EventGateInfo = this

  companion object {
    fun create(
      teamId: Int,
      kindValue: String,
      extra: Map<String, Any>,
      kindSubtype: String?,
      includeNativeAppUser: Boolean
    ): EventGateInfo {
      var finalExtra = extra
      if (!finalExtra.containsKey("event_name")) {
        finalExtra = finalExtra + ("event_name" to kindValue)
      }
      // For example, extra {"a" to 1} with kindValue "click" and subtype "tap" gives {"a"=1,
      // "event_name"="click", "event_subtype"="tap"}. A subtype replaces any "event_subtype"
      // already in extra.
      val finalExtra2 = if (kindSubtype != null) {
        finalExtra + ("event_subtype" to kindSubtype)
      } else {
        finalExtra
      }
      return EventGateInfo(
          teamIdValue = teamId,
          kindValue = kindValue,
          data = finalExtra2,
          includeNativeAppUser = includeNativeAppUser
      )
    }
  }
}
