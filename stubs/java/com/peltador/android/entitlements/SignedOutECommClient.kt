// Stand-in for the sign-in/subscription SDK behind the app's ECommClient (the SDK is not served by any
// registry, and its service can't be reached here). The reader signed in on the sign-in screen's
// stand-in (SubauthLoginActivity) is reported, signed in and registered with their email and user
// id, until logout signs them out (SubauthAccount); each sign-in and logout is told. Nobody is ever
// subscribed or entitled, and no message ever comes.
package com.peltador.android.entitlements

import android.content.Context
import com.peltador.android.subauth.util.RegiInterface
import com.peltador.subauth.ui.login.SubauthAccount
import com.peltador.subauth.ui.login.SubauthLoginActivity
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class SignedOutECommClient : ECommClient {

    override fun isLoggedIn(): Boolean = SubauthAccount.isSignedIn

    override fun isRegistered(): Boolean = SubauthAccount.isSignedIn

    override fun isSubscribed(): Boolean = false

    override fun isEntitled(): Boolean = false

    override fun isEdu(): Boolean = false

    override fun getEmail(): String? = SubauthAccount.email

    override fun getUserId(): String? = SubauthAccount.userId

    /** Opens the sign-in screen's stand-in and waits for the reader to sign in there or leave it. */
    override suspend fun login(context: Context, regiInterface: RegiInterface, source: String?) {
        SubauthLoginActivity.awaitLogin(context, regiInterface)
    }

    override fun logout() = SubauthAccount.signOut()

    override fun loginChangedFlow(): Flow<Boolean> = SubauthAccount.changes()

    override fun entitlementChanges(): Observable<Boolean> = Observable.empty()

    override val messages: Flow<String> = emptyFlow()
}
