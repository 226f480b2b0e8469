/*
 * Login result that carries error and message strings; unlike AuthSuccess, the caller chooses its
 * result type.
 */
package com.peltador.android.subauth.login.data.models

import com.peltador.android.subauth.ECommDAO

data class AuthFailure(
        override val type: AuthResult.Type,
        val error: String,
        val message: String,
        override val provider: ECommDAO.LoginProvider
) : AuthResult(type, provider)
