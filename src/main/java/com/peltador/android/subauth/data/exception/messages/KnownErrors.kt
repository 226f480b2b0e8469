package com.peltador.android.subauth.data.exception.messages

/**
 * Error messages of the e-commerce back end that the app shows in its own words; [eCommMessage]
 * is the back end's text, matched exactly.
 */
internal enum class KnownErrors(val eCommMessage: String) {
    INVALID_USERNAME("Invalid username"),
    USERNAME_PASSWORD_COMBINATION("Invalid username and password combination"),
}
