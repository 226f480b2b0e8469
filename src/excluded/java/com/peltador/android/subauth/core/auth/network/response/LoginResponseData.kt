package com.peltador.android.subauth.core.auth.network.response

import unnamed.l6b

@l6b(generateAdapter = true)
data class LoginResponseData(
    val action: String?,
    val cookies: List<NYTCookie>?,
    val userInfo: NYTUserInfo?
) {
    /**
     * An empty companion lets callers declare extensions on LoginResponseData.Companion.
     */
    companion object
}
