/*
 * Holds the outcome type of a sign-in attempt together with the provider that produced it, and
 * maps that provider to a fixed identity URL.
 */
package com.peltador.android.ecomm.login.data.models

import com.google.common.base.Optional
import com.peltador.android.ecomm.ECommDAO

open class AuthResult(open val type: Type, open val provider: ECommDAO.LoginProvider) {

    enum class Type {
        RESULT_CANCEL, RESULT_ERROR, RESULT_AUTH_ERROR, RESULT_AUTH_SUCCESS
    }

    fun getIdentity(): Optional<String> {

        // Only GOOGLE and FACEBOOK yield a value; any other provider gives an absent Optional, so
        // callers must check isPresent before calling get.
        return when (provider) {
            ECommDAO.LoginProvider.GOOGLE -> Optional.of(GMS_IDENTITY)
            ECommDAO.LoginProvider.FACEBOOK -> Optional.of(FACEBOOK_IDENTITY)
            else -> Optional.absent()
        }
    }

    companion object {
        private const val GMS_IDENTITY = "https://accounts.google.com"
        private const val FACEBOOK_IDENTITY = "https://www.facebook.com"
    }
}
