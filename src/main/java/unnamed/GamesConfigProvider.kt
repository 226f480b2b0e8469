/*
 * Decodes the games configuration from one of two raw JSON resources. Which one is chosen by
 * whether the user is entitled to games. Both the suspend and the plain method read and decode on
 * the calling thread.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.peltador.android.R
import com.peltador.android.features.games.gameshub.configuration.models.NytGamesConfiguration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

class GamesConfigProvider(
    private val application: Application,
) : ConfigurationRepository {
    override suspend fun loadConfiguration(isGamesUser: Boolean): NytGamesConfiguration = getConfiguration(isGamesUser)

    override fun getConfiguration(isGamesUser: Boolean): NytGamesConfiguration = application.readConfiguration(isGamesUser)

    companion object {
        private val json =
            Json {
                // Lenient parsing accepts JSON that strict parsing would reject.
                isLenient = true
            }

        fun Context.readConfiguration(isGamesUser: Boolean): NytGamesConfiguration {
            if (isGamesUser) {
                val stream = resources.openRawResource(R.raw.playtabconfig_games_entitled)
                // use closes the stream even when decoding throws; decoding errors reach the
                // caller.
                return stream.use { json.decodeFromStream<NytGamesConfiguration>(it) }
            }
            val stream = resources.openRawResource(R.raw.playtabconfig_non_games_entitled)
            return stream.use { json.decodeFromStream<NytGamesConfiguration>(it) }
        }
    }
}
