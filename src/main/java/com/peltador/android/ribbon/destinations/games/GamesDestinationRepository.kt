/*
 * Downloads the games destination JSON from a fixed path through the S3 data API and decodes it
 * into a GamesDestinationResponse. Decoding errors are logged, then rethrown.
 */
package com.peltador.android.ribbon.destinations.games

import com.peltador.android.api.retrofit.S3DataApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import unnamed.Logger as ErrorLogger

class GamesDestinationRepository(
    private val s3DataApi: S3DataApi,
    private val decoder: Json
) {

    suspend fun getGamesConfiguration(): Any {

        return s3DataApi.fetch("android/newsreader/xpn-assets/v2/games-destination.json")
            .let {

                try {

                    // Reads the fetched body as one string before decoding it.
                    val s = it.string()
                    decoder.decodeFromString<GamesDestinationResponse>(s)

                } catch (se: SerializationException) {
                    ErrorLogger.logError(Exception("Parsing exception in GamesConfigResponse", se))
                    throw se
                } catch (ia: IllegalArgumentException) {
                    ErrorLogger.logError(Exception("Parsing exception in GamesConfigResponse", ia))
                    throw ia
                }
            }
    }

}
