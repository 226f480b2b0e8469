/*
 * Carries the values taken from a code-login response into the DAO login call.
 */
package com.peltador.android.subauth.login.helper

import com.peltador.android.subauth.data.response.lire.Entitlement

data class LoginData (
    val entitlements: MutableMap<String, Entitlement>,
    val nytSCookie: String?,
    val nytMPSCookie: String?,
    val email: String?,
    val regiId: String?
) {
    companion object
}
