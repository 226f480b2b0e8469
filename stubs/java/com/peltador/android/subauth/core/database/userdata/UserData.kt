// Stand-in for the sign-in SDK's stored user record (the SDK is not served by any registry).
// Only the members the app calls.
package com.peltador.android.subauth.core.database.userdata

class UserData(
    private val email: String?,
    private val givenName: String?,
    private val signedIn: Boolean,
) {
    fun email(): String? = email

    fun givenName(): String? = givenName

    fun isSignedIn(): Boolean = signedIn
}
