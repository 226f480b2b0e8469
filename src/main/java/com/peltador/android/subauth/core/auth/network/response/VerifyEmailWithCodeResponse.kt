/*
 * Moshi-generated response body whose data and meta fields are each null when absent from the
 * JSON.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyEmailWithCodeResponse(
    val data: VerifyEmailWithCodeResponseData? = null,
    val meta: GenericLireResponseMeta? = null
)
