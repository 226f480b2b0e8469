/*
 * Holds the single required success flag of the SendOTCResponse data payload.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class SendOTCResponseData(
    val success: Boolean,
)
