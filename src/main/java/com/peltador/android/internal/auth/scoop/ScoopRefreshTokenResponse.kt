package com.peltador.android.internal.auth.scoop

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The token endpoint's answer to a refresh_token grant; [expiresIn] is in seconds.
 */
@Serializable
data class ScoopRefreshTokenResponse(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("refresh_token")
    val refreshToken: String? = null,
    @SerialName("id_token")
    val idToken: String? = null,
    @SerialName("scope")
    val scope: String? = null,
    @SerialName("expires_in")
    val expiresIn: Long,
)
