// Stand-in for the sign-in/privacy SDK's entry object (the SDK is not served by any registry).
// Only the members the app calls. Nobody is ever signed in, so the user client reports a
// logged-out user and no state change ever arrives.
package com.peltador.android.subauth.core.api.setup

import com.peltador.android.subauth.core.api.client.NYTUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class Subauth {

    private val userClient = UserClient()

    fun userClient(): UserClient = userClient

    class UserClient {
        fun isLoggedIn(): Boolean = false

        fun stateChangeFlow(): Flow<NYTUser.StateChangeType> = emptyFlow()
    }
}
