/*
 * Account details from the legacy user_info object: numeric userId and email.
 */
package com.peltador.android.subauth.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TokenUserInfo(
    @SerializedName("userId")
    val userId: Int,
    val email: String
)
