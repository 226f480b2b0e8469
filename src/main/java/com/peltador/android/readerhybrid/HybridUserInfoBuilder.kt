/*
 * Builds a HybridUserInfo from a push token provider and a SubauthClient. Each of its two suspend
 * lookups runs under its own timeout, so a slow source leaves that field null. If anything throws,
 * it returns a mostly empty fallback instead.
 */
package com.peltador.android.readerhybrid

import com.peltador.android.hybrid.HybridUserInfo
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.PushTokenProvider
import unnamed.SubauthClient
import unnamed.logInfoThrowable

class HybridUserInfoBuilder(private val pushTokenProvider: PushTokenProvider, 
        private val userInfoSource: SubauthClient) {
    
    suspend fun buildUserInfo(): HybridUserInfo = try {
        // Each lookup gets at most 500 ms; on timeout the value stays null.
        var pushToken: String? = null
        withTimeoutOrNull(timeMillis = 500L) {
            pushToken = pushTokenProvider.getPushToken()
        }
        var agentId: String? = null
        withTimeoutOrNull(timeMillis = 500L) {
            agentId = userInfoSource.clearCredentials()
        }
        // An empty entitlement list is passed as null rather than as an empty set.
        HybridUserInfo(
                userInfoSource.regionCode,
                userInfoSource.sessionToken,
                pushToken,
                agentId,
                userInfoSource.currentUser.entitlements.ifEmpty { null }?.toSet(),
                userInfoSource.currentUser.publisherProvidedID)
    } catch (throwable: Throwable) {
        // Any throwable is logged, then replaced by a result built from three null arguments.
        logInfoThrowable(throwable)
        HybridUserInfo(null, null, null)
    }
}
