// Stand-in for the sign-in/privacy SDK's user manager (the SDK is not served by any registry).
// Only the members the app calls. Nobody is ever signed in: no regi id, no cookies, and login
// does not sign anybody in.
package com.peltador.android.subauth.user

class SubauthUserManager {

    val regiId: String? = null

    val cookies: Map<String, String> = emptyMap()

    suspend fun isLoggedIn(): Boolean = false

    /** Returns whether a user is signed in afterwards: never, without the SDK. */
    suspend fun login(email: String, password: String): Boolean = false

    suspend fun logout() {
    }

    /** Registers a new account; the sign-in service can't be reached, so nobody is registered or signed in. */
    suspend fun register(email: String, password: String): Boolean = false
}
