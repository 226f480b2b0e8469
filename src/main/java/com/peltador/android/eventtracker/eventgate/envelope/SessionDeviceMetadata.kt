/*
 * Carries a single device type string, written to JSON under device_type.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class SessionDeviceMetadata(
    @Json(name = "device_type") val deviceType: String
)
