/*
 * Models a login reply; the getters reach into the optional data and meta parts and return null
 * when any link is missing.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class LoginResponse(
        val data: LoginResponseData? = null,
        val meta: LoginMeta? = null
) {
    val dataAction: String? get() = data?.action

    val userId: String? get() = data?.userInfo?.userId

    val firstError: LoginError? get() = meta?.errors?.firstOrNull()

    /**
     * Returns the value of the first cookie whose name matches exactly, so later duplicates are
     * ignored.
     */
    val mpsCookie: String? get() = data?.cookies?.find { it -> it.name == "NYT-MPS" }?.value

    val sCookie: String? get() = data?.cookies?.find { it -> it.name == "NYT-S" }?.value
}
