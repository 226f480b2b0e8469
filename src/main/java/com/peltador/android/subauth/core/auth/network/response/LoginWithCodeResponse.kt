/*
 * Maps the code login reply: the nested legacy_response object becomes data, and error_description
 * becomes errorDescription. All fields default to null.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class LoginWithCodeResponse(
        @Json(name = "legacy_response")
        val data: LoginWithCodeResponseData? = null,
        val error: String? = null,
        @Json(name = "error_description")
        val errorDescription: String? = null
)
