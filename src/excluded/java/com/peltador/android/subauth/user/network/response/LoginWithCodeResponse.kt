package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response shape returned from a code-based login.
 *
 * @property data object read from the "legacy_response" field
 * @property error error message for failed authentication attempts
 * @property errorDescription error description for failed authentication attempts
 */
@JsonClass(generateAdapter = true)
data class LoginWithCodeResponse(
    @Json(name = "legacy_response")
    val data: LoginWithCodeResponseData? = null,
    val error: String? = null,
    @Json(name = "error_description")
    val errorDescription: String? = null
)
