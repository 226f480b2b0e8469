// Stand-in for the sign-in/privacy SDK's entry object (the SDK is not served by any registry).
// Only the members the app calls. Nobody is ever signed in, so the user client reports a
// logged-out user and no state change ever arrives.
package com.peltador.android.subauth.core.api.setup

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.auth.userdetails.UserDetailsResult
import com.peltador.android.subauth.core.database.userdata.UserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import unnamed.ComposerCallbacks
import unnamed.LoginResult3
import unnamed.PurchaseApi
import unnamed.SignedOutSessionManager

class Subauth {

    private val userClient = UserClient()

    private val userDetailsProvider = UserDetailsProvider()

    fun userClient(): UserClient = userClient

    fun userDetailsProvider(): UserDetailsProvider = userDetailsProvider

    private val userLogin = UserLogin()

    fun userLogin(): UserLogin = userLogin

    /** The store purchases: nothing is bought (see [PurchaseApi]). */
    val purchaseApi: PurchaseApi = PurchaseApi()

    /** The signed-in session: there is none to refresh (see [SignedOutSessionManager]). */
    val sessionManager: ComposerCallbacks = SignedOutSessionManager()

    class UserClient {
        fun isLoggedIn(): Boolean = false

        /** The signed-in reader's registration id; nobody is signed in, so there is none. */
        fun getRegiId(): String? = null

        fun stateChangeFlow(): Flow<NYTUser.StateChangeType> = emptyFlow()
    }

    /** The sign-in service can't be reached, so a magic-link code never signs anyone in. */
    class UserLogin {
        suspend fun loginWithMagicLinkCode(code: String): LoginResult3 =
            LoginResult3.Failure.InvalidLoginResponse("Sign-in service not available")
    }

    /** Nobody is signed in, so there are no user details to fetch or to watch. */
    class UserDetailsProvider {
        suspend fun queryUserDetails(forceRefresh: Boolean): UserDetailsResult =
            UserDetailsResult.Error("No user is signed in")

        fun userDataFlow(): Flow<UserData?> = flowOf(null)
    }
}
