// Stand-in for the sign-in SDK's stored user record (the SDK is not served by any registry).
// Only the members the app calls.
package com.peltador.android.subauth.core.database.userdata

import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscription

class UserData(
    private val email: String?,
    private val givenName: String?,
    private val signedIn: Boolean,
    private val subscriptions: List<UserSubscription> = emptyList(),
) {
    /** The account's subscriptions; none for a reader who is not signed in. */
    fun subscriptions(): List<UserSubscription> = subscriptions

    fun email(): String? = email

    fun givenName(): String? = givenName

    fun isSignedIn(): Boolean = signedIn
}
