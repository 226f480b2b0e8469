package com.peltador.android.dimodules

import android.app.Activity
import com.peltador.android.subauth.util.RegiInterface
import kotlinx.coroutines.CoroutineScope
import unnamed.AccountClient
import unnamed.AccountClientOptions
import unnamed.SubauthClient
import unnamed.SubscriptionStatus

/**
 * Dagger's factory of the reader's [AccountClient]: signing in goes through the sign-in SDK's client,
 * from the overflow menu's entry point.
 */
object AccountClientFactory {
    @JvmStatic
    fun provide(
        subauthClient: SubauthClient,
        options: AccountClientOptions,
        subscriptionStatus: SubscriptionStatus,
        scope: CoroutineScope,
    ): AccountClient = SubauthAccountClient(subauthClient)
}

/** Starts the SDK's login over the activity; true when its result is a completed login. */
private class SubauthAccountClient(private val subauthClient: SubauthClient) : AccountClient {
    override suspend fun login(activity: Activity): Boolean =
        subauthClient.canHandle(subauthClient.requestLogin(activity, RegiInterface.REGI_OVERFLOW, ""))
}
