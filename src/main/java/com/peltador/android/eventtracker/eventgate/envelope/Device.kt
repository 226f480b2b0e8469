package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonClass

/**
 * The device block of a native app's client metadata: its type, model and name.
 */
@JsonClass(generateAdapter = true)
data class Device(
    val type: String,
    val model: String,
    val name: String,
)
