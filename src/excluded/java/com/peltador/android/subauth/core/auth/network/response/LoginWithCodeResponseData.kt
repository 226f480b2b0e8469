package com.peltador.android.subauth.core.auth.network.response

import unnamed.h6b
import unnamed.l6b

/**
 * Both values are non-null with no defaults, so each must be supplied.
 */
@l6b(generateAdapter = true)
data class LoginWithCodeResponseData(
    val cookies: List<NYTCodeCookie>,
    @h6b(name = "user_info")
    val userInfo: NYTUserInfo
)
