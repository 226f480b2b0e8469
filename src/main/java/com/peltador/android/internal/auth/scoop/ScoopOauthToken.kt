package com.peltador.android.internal.auth.scoop

import kotlinx.serialization.Serializable

/**
 * A stored Scoop OAuth token. [expirationTimestamp] is in seconds since the epoch, like
 * unnamed.currentTime(); the refresh and id tokens may be absent.
 */
@Serializable
data class ScoopOauthToken(
    val accessToken: String,
    val tokenType: String?,
    val refreshToken: String?,
    val idToken: String?,
    val scopes: String?,
    val expirationTimestamp: Long,
)
