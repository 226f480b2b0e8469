package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

/**
 * The signed-in user that a login response names.
 */
@JsonClass(generateAdapter = true)
data class NYTUserInfo(
    val email: String?,
    val userId: String?,
)
