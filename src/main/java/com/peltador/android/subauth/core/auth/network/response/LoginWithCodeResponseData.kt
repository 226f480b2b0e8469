/*
 * Holds the cookies and user info from a code login reply. Both are non-null without defaults, so
 * both must be present.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.Json
import com.peltador.android.subauth.user.network.response.NYTCodeCookie
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class LoginWithCodeResponseData(
    val cookies: List<NYTCodeCookie>,
    @Json(name = "user_info")
    val userInfo: NYTUserInfo
)
