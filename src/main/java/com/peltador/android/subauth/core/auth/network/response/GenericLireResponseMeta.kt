package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

/**
 * The meta part of a plain sign-in service response: the errors the server reports, if any.
 */
@JsonClass(generateAdapter = true)
data class GenericLireResponseMeta(
    val errors: List<LoginError>? = null,
)
