package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The device's push registration token, the current one first, then each new one. The token
 * providers FcmTokenProviderFactory makes are the ones in use.
 */
interface TokenProvider {
    fun tokenUpdates(): Flow<String>
}
