package unnamed

import com.peltador.android.features.games.gameshub.configuration.models.NytGamesConfiguration

/**
 * Reads the games configuration for an entitled or a non-entitled user; null when there is none.
 */
interface ConfigurationRepository {
    suspend fun loadConfiguration(isGamesUser: Boolean): NytGamesConfiguration?

    fun getConfiguration(isGamesUser: Boolean): NytGamesConfiguration?
}
