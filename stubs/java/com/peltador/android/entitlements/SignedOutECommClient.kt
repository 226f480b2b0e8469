// Stand-in for the sign-in/subscription SDK behind the app's ECommClient (the SDK is not served by any
// registry, and its service can't be reached here). Nobody is ever signed in, registered, subscribed
// or entitled; no sign-in change and no message ever comes.
package com.peltador.android.entitlements

import android.content.Context
import com.peltador.android.subauth.util.RegiInterface
import com.peltador.subauth.ui.login.SubauthLoginActivity
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class SignedOutECommClient : ECommClient {

    override fun isLoggedIn(): Boolean = false

    override fun isRegistered(): Boolean = false

    override fun isSubscribed(): Boolean = false

    override fun isEntitled(): Boolean = false

    override fun isEdu(): Boolean = false

    override fun getEmail(): String? = null

    override fun getUserId(): String? = null

    /** Opens the sign-in screen's stand-in and waits for the reader to leave it: nobody can sign in. */
    override suspend fun login(context: Context, regiInterface: RegiInterface, source: String?) {
        SubauthLoginActivity.awaitLogin(context, regiInterface)
    }

    /** Nobody is signed in, so there is no one to sign out. */
    override fun logout() = Unit

    override fun loginChangedFlow(): Flow<Boolean> = emptyFlow()

    override fun entitlementChanges(): Observable<Boolean> = Observable.empty()

    override val messages: Flow<String> = emptyFlow()
}
