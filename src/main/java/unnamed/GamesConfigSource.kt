package unnamed

import com.peltador.android.features.games.gameshub.configuration.models.NytGamesConfiguration

/**
 * Where the games hub's configuration comes from (the graph's gamesConfigSourceProvider; the games
 * configuration repository implements it under the name GamesConfigurationProvider): the remote
 * config's games JSON, decoded, or null when there is none.
 */
interface GamesConfigSource {
    /** Fetches the remote config first; a failed fetch falls back to what is stored. */
    suspend fun fetchAndGetGamesConfiguration(forceFetch: Boolean): NytGamesConfiguration?

    fun getGamesConfiguration(forceFetch: Boolean): NytGamesConfiguration?
}
