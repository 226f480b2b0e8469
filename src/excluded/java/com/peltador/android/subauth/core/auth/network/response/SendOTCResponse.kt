package com.peltador.android.subauth.core.auth.network.response

import unnamed.JsonClass

/**
 * Both fields default to null, so "{}" parses to an empty response.
 */
@JsonClass(generateAdapter = true)
data class SendOTCResponse(
    val data: SendOTCResponseData? = null,
    val meta: GenericLireResponseMeta? = null,
)
