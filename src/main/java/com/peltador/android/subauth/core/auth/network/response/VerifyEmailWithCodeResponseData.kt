package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The token a verified email code returns; null when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class VerifyEmailWithCodeResponseData(
    @Json(name = "jwt_token")
    val jwtToken: String? = null,
)
