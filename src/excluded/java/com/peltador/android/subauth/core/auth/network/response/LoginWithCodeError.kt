package com.peltador.android.subauth.core.auth.network.response

import unnamed.l6b

/**
 * Both fields default to null, so a missing key leaves that field null.
 */
@l6b(generateAdapter = true)
data class LoginWithCodeError(
    val error: String? = null,
    val errorDescription: String? = null
)
