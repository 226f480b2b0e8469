/*
 * Top-level envelope pairing the required eg_metadata and client_metadata objects with optional
 * legacy and payload maps of arbitrary JSON values, both defaulting to null.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class EventGateGeneralEnvelope  (
    @Json(name = "eg_metadata")  val egMetadata: EgMetadata,
    @Json(name = "client_metadata")  val clientMetadata: ClientMetadata,
    val legacy: kotlin.collections.Map<String, kotlin.Any?>? = null,
    val payload: kotlin.collections.Map<String, kotlin.Any?>? = null
)
