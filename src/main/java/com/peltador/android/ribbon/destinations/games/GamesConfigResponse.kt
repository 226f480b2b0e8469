/*
 * Wraps the games config payload, whose "data" array decodes into destination items.
 */
package com.peltador.android.ribbon.destinations.games

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.peltador.android.ribbon.destinations.games.GamesDestinationItem as GamesConfigItem

@Serializable
data class GamesConfigResponse(
    @SerialName("data") val gamesDestinationData: List<GamesConfigItem>
)
