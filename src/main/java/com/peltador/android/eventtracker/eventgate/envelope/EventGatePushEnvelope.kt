/*
 * Holds a push envelope whose three properties are all required and non-null, mapped to the JSON
 * keys eg_metadata, client_metadata and payload.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class EventGatePushEnvelope(
    @param:Json(name = "eg_metadata") val egMetadata: PushEventGateMetadata,
    @param:Json(name = "client_metadata") val clientMetadata: Map<String, Any>,
    @param:Json(name = "payload") val payload: Map<String, Any>
)
