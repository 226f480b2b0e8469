/*
 * Maps a server message that exactly equals a known error's eCommMessage to a login error string
 * resource; any other text, including case variants, gives null.
 */
package com.peltador.android.subauth.data.exception.messages

import com.peltador.android.subauth.R

internal object KnownErrorMapper {
    fun toResourceId(knownError: String): Int? {
        return if (knownError == KnownErrors.INVALID_USERNAME.eCommMessage) {
            R.string.ecomm_error_incorrect_login
        } else if (knownError == KnownErrors.USERNAME_PASSWORD_COMBINATION.eCommMessage) {
            R.string.ecomm_error_login_password_combination
        } else {
            null
        }
    }
}
