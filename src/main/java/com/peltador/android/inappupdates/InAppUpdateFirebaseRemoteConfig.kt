/*
 * Holds the in-app update settings read from remote config JSON, mapping its snake_case keys onto
 * three properties.
 */
package com.peltador.android.inappupdates

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppUpdateFirebaseRemoteConfig(
    val type: String,
    @Json(name = "throttle_in_mins")
    val throttleInMins: Int,
    @Json(name = "retrigger_on_cancel")
    val retriggerOnCancel: Boolean
)
