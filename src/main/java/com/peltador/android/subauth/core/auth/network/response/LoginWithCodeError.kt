/*
 * Carries an error code and its description, each defaulting to null.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class LoginWithCodeError(
    val error: String? = null,
    val errorDescription: String? = null
)
