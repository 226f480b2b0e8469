package com.peltador.android.subauth.login.data.models

import com.google.common.base.Optional
import com.peltador.android.subauth.ECommDAO

/**
 * The result of an oauth login and the associated provider
 * @property type  e.g. RESULT_AUTH_SUCCESS or RESULT_AUTH_ERROR
 * @property provider The ECommDAO provider object, used to distinguish between Facebook and Google
 */
open class AuthResult(open val type: Type, open val provider: ECommDAO.LoginProvider) {

    /** Identity provider URL of the login provider, absent for other providers. */
    val providerUrl: Optional<String>
        get() = when (provider) {
            // Only Google and Facebook map to a provider URL; every other provider yields absent,
            // so callers must handle the empty case.
            ECommDAO.LoginProvider.GOOGLE -> Optional.of("https://accounts.google.com")
            ECommDAO.LoginProvider.FACEBOOK -> Optional.of("https://www.facebook.com")
            else -> Optional.absent()
        }

    /**
     * AuthSuccess always uses RESULT_AUTH_SUCCESS, while AuthFailure takes whatever type its
     * caller passes.
     */
    enum class Type {
        RESULT_CANCEL,
        RESULT_ERROR,
        RESULT_AUTH_ERROR,
        RESULT_AUTH_SUCCESS
    }
}
