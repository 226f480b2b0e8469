/*
 * Holds the authorization and token endpoint URLs, mapped to the snake_case JSON keys by kotlinx
 * serialization.
 */
package com.peltador.android.internal.auth.scoop

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OIDCConfiguration(
    @SerialName("authorization_endpoint")
    val authorizationEndpoint: String,
    @SerialName("token_endpoint")
    val tokenEndpoint: String,
)
