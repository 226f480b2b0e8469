/*
 * Groups required device metadata and agent with an optional user that defaults to null.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class SessionNativeApp(
    val metadata: SessionDeviceMetadata,
    val agent: SessionAgent,
    val user: SessionUser? = null,
)
