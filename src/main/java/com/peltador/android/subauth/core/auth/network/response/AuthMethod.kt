/*
 * Pairs each of four authentication methods with its fixed string identifier.
 */
package com.peltador.android.subauth.core.auth.network.response

enum class AuthMethod(val value: String) {
    PASSWORD(value = "nyt-password"),
    GOOGLE(value = "google"),
    FACEBOOK(value = "facebook"),
    NYT_CODE(value = "nyt-code")
}
