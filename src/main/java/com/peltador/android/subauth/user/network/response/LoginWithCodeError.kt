/*
 * Moshi-generated error body; without a @Json name, errorDescription is read from the key spelled
 * exactly so.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithCodeError(
    val error: String? = null,
    val errorDescription: String? = null
)
