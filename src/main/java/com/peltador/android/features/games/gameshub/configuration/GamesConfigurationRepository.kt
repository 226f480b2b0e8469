/*
 * Supplies the games configuration decoded from remote config JSON. fetchAndGetGamesConfiguration
 * first awaits a fetch-and-activate, then reads. If anything in that step throws, it logs a
 * warning and reads again from the cached values. getGamesConfiguration reads the primary key when
 * forceFetch is true and the secondary key otherwise, then decodes the JSON into a nullable
 * configuration.
 */
package com.peltador.android.features.games.gameshub.configuration

import com.peltador.android.features.games.gameshub.configuration.models.NytGamesConfiguration
import kotlinx.coroutines.rx2.await
import kotlinx.serialization.builtins.nullable
import unnamed.FirebaseConfigSource
import unnamed.Logger as AppLogger
import kotlinx.serialization.json.Json
import unnamed.GamesConfigSource as GamesConfigurationProvider
import unnamed.RemoteConfig

class GamesConfigurationRepository(
    private val remoteConfig: RemoteConfig,
    private val decoder: Json,
    private val firebaseConfigSource: FirebaseConfigSource,
) : GamesConfigurationProvider {

    /**
     * An empty string returns null without decoding. The nullable serializer also turns a JSON
     * null into null, while malformed JSON throws from decodeFromString.
     */
    private fun parseConfiguration(configJson: String): NytGamesConfiguration? {
        if (configJson.isEmpty()) {
            return null
        }

        decoder.serializersModule
        val serializer = NytGamesConfiguration.Companion.serializer().nullable

        return decoder.decodeFromString(serializer, configJson)
    }

    private fun getPrimaryConfigJson(): String {
        return remoteConfig.primaryGamesConfig()
    }

    private fun getSecondaryConfigJson(): String {
        return remoteConfig.secondaryGamesConfig()
    }

    /**
     * forceFetch does not decide whether a fetch happens; it only selects which key is read
     * afterwards. A decode error inside try is caught and the read is repeated once in catch,
     * where a second error propagates.
     */
    override suspend fun fetchAndGetGamesConfiguration(forceFetch: Boolean): NytGamesConfiguration? {
        return try {
            firebaseConfigSource.fetchAndActivate().await()
            getGamesConfiguration(forceFetch)
        } catch (e: Exception) {
            AppLogger.warn(
                TAG,
                "Force fetch failed, falling back to cached config",
                e,
            )
            // Fallback to cached config, don't propagate the exception
            getGamesConfiguration(forceFetch)
        }
    }

    override fun getGamesConfiguration(forceFetch: Boolean): NytGamesConfiguration? {
        val configJson = if (forceFetch) {
            getPrimaryConfigJson()
        } else {
            getSecondaryConfigJson()
        }

        return parseConfiguration(configJson)
    }

    companion object {
        private const val TAG = "GamesConfigurationRepository"
    }
}
