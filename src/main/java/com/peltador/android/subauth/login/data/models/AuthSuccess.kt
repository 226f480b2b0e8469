/*
 * Login result whose type is always RESULT_AUTH_SUCCESS, carrying the auth code and its provider.
 */
package com.peltador.android.subauth.login.data.models

import com.peltador.android.subauth.ECommDAO

data class AuthSuccess(
        val authCode: String,
        override val provider: ECommDAO.LoginProvider
) : AuthResult(AuthResult.Type.RESULT_AUTH_SUCCESS, provider)
