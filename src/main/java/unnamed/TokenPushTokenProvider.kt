package unnamed

import kotlinx.coroutines.flow.firstOrNull

/**
 * The push token the hybrid page's user info carries: the current token of the app's push token
 * source ([TokenProvider]), read once; a caller that can't wait bounds the wait itself.
 */
class TokenPushTokenProvider(private val tokens: TokenProvider) : PushTokenProvider {
    override suspend fun getPushToken(): String? = tokens.tokenUpdates().firstOrNull()
}
