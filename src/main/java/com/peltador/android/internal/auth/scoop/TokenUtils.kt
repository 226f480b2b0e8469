package com.peltador.android.internal.auth.scoop

import unnamed.currentTime

/**
 * Expiry checks on a stored token. Times are seconds since the epoch, the unit of
 * [ScoopOauthToken.expirationTimestamp].
 */
object TokenUtils {
    fun now(): Long = currentTime()

    /** Only a token that carries a refresh token can be refreshed. */
    fun needsRefresh(token: ScoopOauthToken): Boolean = !token.refreshToken.isNullOrBlank()

    fun isExpired(token: ScoopOauthToken, now: Long): Boolean = now >= token.expirationTimestamp
}
