package com.peltador.android.subauth.core.auth.network.response

import unnamed.h6b
import unnamed.l6b

/**
 * The snake_case JSON keys map onto these properties, and every field defaults to null.
 */
@l6b(generateAdapter = true)
data class LoginWithCodeResponse(
        @h6b(name = "legacy_response")
        val data: LoginWithCodeResponseData? = null,
        val error: String? = null,
        @h6b(name = "error_description")
        val errorDescription: String? = null
)
