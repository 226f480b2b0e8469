/*
 * Wraps an optional data payload and meta block; both default to null when absent.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class SendOTCResponse(
    val data: SendOTCResponseData? = null,
    val meta: GenericLireResponseMeta? = null,
)
