/*
 * Serializable allowlist entry for a REST host and path, and decoding requires all three fields.
 */
package com.peltador.android.network

import kotlinx.serialization.Serializable

@Serializable
data class RestEndpointConfig(
    val host: String,
    val path: String,
    val description: String
)
