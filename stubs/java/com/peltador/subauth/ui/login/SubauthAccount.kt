// Stand-in for the sign-in SDK's account store (the SDK is not served by any registry, and its
// sign-in service can't be reached here). It holds the one reader signed in on the login screen's
// stand-in (SubauthLoginActivity): a registered reader WITHOUT a subscription (no entitlements, no
// subscriptions, no cookies or tokens), known by the email given there and a user id made for it at
// the sign-in. It is kept in the app's SharedPreferences (file "subauth_stand_in"), so a restart
// keeps it, until the app's logout forgets it. Every sign-in stand-in asks it who is signed in.
package com.peltador.subauth.ui.login

import android.app.ActivityThread
import android.content.Context
import android.content.SharedPreferences
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.database.userdata.UserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlin.random.Random

object SubauthAccount {

    private const val EMAIL = "email"
    private const val USER_ID = "user_id"

    /** The running app's store (the SDK is set up with the app; its process has one). */
    private fun prefs(): SharedPreferences? =
        ActivityThread.currentApplication()?.getSharedPreferences("subauth_stand_in", Context.MODE_PRIVATE)

    /** The signed-in reader's email; null while nobody is signed in. */
    val email: String? get() = prefs()?.getString(EMAIL, null)

    /** The signed-in reader's user id; null while nobody is signed in. */
    val userId: String? get() = prefs()?.getString(USER_ID, null)

    val isSignedIn: Boolean get() = email != null

    @Volatile
    private var changesOfApp: Pair<Any?, MutableSharedFlow<Boolean>>? = null

    /** The running app's sign-ins and logouts (one flow for each app that runs in this process). */
    private val changes: MutableSharedFlow<Boolean>
        get() = ActivityThread.currentApplication().let { app ->
            changesOfApp?.takeIf { it.first === app }?.second
                ?: MutableSharedFlow<Boolean>(extraBufferCapacity = 16).also { changesOfApp = app to it }
        }

    /** Whether a reader is signed in, on each sign-in and logout. */
    fun changes(): Flow<Boolean> = changes

    /** Whether a reader is signed in: now, then on each sign-in and logout. */
    fun signedInFlow(): Flow<Boolean> = changes.onSubscription { emit(isSignedIn) }

    /** The signed-in reader (null while nobody is): now, then on each sign-in and logout. */
    fun userFlow(): Flow<NYTUser?> = signedInFlow().map { if (it) user() else null }

    /**
     * Signs [email] in (the password is taken but there is no service to check it against); an empty email or
     * password is refused, and nobody is signed in. Returns whether the reader is signed in.
     */
    fun signIn(email: String, password: String): Boolean {
        if (email.isBlank() || password.isEmpty()) return false
        prefs()!!.edit().putString(EMAIL, email.trim()).putString(USER_ID, (100_000_000L + Random.nextLong(900_000_000L)).toString()).commit()
        changes.tryEmit(true)
        return true
    }

    /** The app's logout: forgets the reader. */
    fun signOut() {
        if (!isSignedIn) return
        prefs()!!.edit().clear().commit()
        changes.tryEmit(false)
    }

    /** The reader as the SDK reports them: the signed-in one, or an anonymous reader with no ids. */
    fun user(): NYTUser {
        val email = email
        val userId = userId
        return object : NYTUser {
            override val userId: String? = userId
            override val regiId: String? = userId
            override val userData = UserData(email = email, givenName = null, signedIn = email != null)
            override val entitlements: Set<String> = emptySet()
            override val publisherProvidedID: String? = null
            override fun isLoggedIn(): Boolean = email != null
            override fun isSubscriber(): Boolean = false
            override fun stateChanges(): Flow<NYTUser.StateChangeType> = changes.map { NYTUser.StateChangeType.LOGIN_STATUS_CHANGED }
            override fun email(): String? = email
            override fun givenName(): String? = null
        }
    }
}
