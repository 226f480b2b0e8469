// Stand-in for the sign-in/privacy SDK's user manager (the SDK is not served by any registry).
// Only the members the app calls. The reader signed in on the login screen's stand-in (SubauthAccount)
// is reported, with their regi id, until logout; a login with an email and a password signs that
// reader in the same way (not a subscriber). No cookies.
package com.peltador.android.subauth.user

import com.peltador.subauth.ui.login.SubauthAccount

class SubauthUserManager {

    val regiId: String? get() = SubauthAccount.userId

    val cookies: Map<String, String> = emptyMap()

    suspend fun isLoggedIn(): Boolean = SubauthAccount.isSignedIn

    /** Returns whether a user is signed in afterwards: an empty email or password is refused. */
    suspend fun login(email: String, password: String): Boolean = SubauthAccount.signIn(email, password)

    suspend fun logout() = SubauthAccount.signOut()

    /** Registers a new account; the sign-in service can't be reached, so nobody is registered or signed in. */
    suspend fun register(email: String, password: String): Boolean = false
}
