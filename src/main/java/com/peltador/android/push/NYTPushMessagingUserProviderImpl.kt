package com.peltador.android.push

import android.content.Context
import com.peltador.android.internal.pushmessaging.model.NYTPushMessagingUser
import com.peltador.android.subauth.core.api.setup.Subauth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import unnamed.PushUserProvider
import unnamed.PushUserSource

/**
 * The push messaging user provider the app graph builds (the push module binds it as its
 * [PushUserProvider]); it is also the reader source the push layer follows ([PushUserSource]).
 */
class NYTPushMessagingUserProviderImpl(
    private val context: Context,
    private val subauth: Subauth,
) : PushUserProvider, PushUserSource {

    /** The signed-in reader now, then again on each sign-in state change. */
    override fun getFlow(): Flow<NYTPushMessagingUser> =
        subauth.userClient().stateChangeFlow()
            .map { currentUser() }
            .onStart { emit(currentUser()) }

    private fun currentUser(): NYTPushMessagingUser {
        val user = subauth.userClient().currentUser()
        return NYTPushMessagingUser(userId = user?.userId, regiId = user?.regiId)
    }
}
