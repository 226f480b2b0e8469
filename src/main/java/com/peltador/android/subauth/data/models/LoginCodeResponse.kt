/*
 * Gson model of a login-code token response, mapping snake_case JSON keys onto camelCase fields;
 * legacy_response carries the cookies, user info and entitlements.
 */
package com.peltador.android.subauth.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so a missing key leaves even a non-null field null.
 */
@Keep
data class LoginCodeResponse(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("expires_in")
    val expiresIn: Int,
    val scope: String,
    @SerializedName("legacy_response")
    val legacyResponse: LegacyCookieResponse
)
