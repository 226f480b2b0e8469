package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

/**
 * A cookie that a login response sets, found by its name (e.g. "NYT-S").
 */
@JsonClass(generateAdapter = true)
data class NYTCookie(
    val name: String?,
    val value: String?,
)
