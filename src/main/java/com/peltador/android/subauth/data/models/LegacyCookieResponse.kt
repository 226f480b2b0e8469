/*
 * Legacy login payload nested in a login-code response, holding optional cookies, user info and
 * entitlements.
 */
package com.peltador.android.subauth.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LegacyCookieResponse(
    val cookies: List<TokenCookie>?,
    @SerializedName("user_info")
    val userInfo: TokenUserInfo,
    val entitlements: TokenEntitlements
)
