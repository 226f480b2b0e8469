/*
 * Holds the extras stored as JSON with each buffered event; nativeAppUser may be left out, and it
 * then defaults to null.
 */
package com.peltador.android.eventtracker.eventgate.db

import com.peltador.android.eventtracker.model.EventGateInfo
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class GeneralEventGateExtras(
    val info: EventGateInfo,
    val nativeAppUser: Map<String, Any>? = null
)
