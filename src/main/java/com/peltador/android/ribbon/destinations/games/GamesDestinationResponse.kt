/*
 * Wraps the JSON array under key data as items, one GamesDestinationItem per element.
 */
package com.peltador.android.ribbon.destinations.games

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GamesDestinationResponse(
    @SerialName("data") val items: List<GamesDestinationItem>,
)
