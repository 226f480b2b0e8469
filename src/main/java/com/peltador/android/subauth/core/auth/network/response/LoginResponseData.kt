/*
 * Holds the login reply's action, cookie list and user info, each of which may be null.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class LoginResponseData(
    val action: String?,
    val cookies: List<NYTCookie>?,
    val userInfo: NYTUserInfo?
) {
    companion object
}
