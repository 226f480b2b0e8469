/*
 * One games-destination entry for kotlinx.serialization; JSON key image_url fills image, and only
 * label and image accept null.
 */
package com.peltador.android.ribbon.destinations.games

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GamesDestinationItem(
    val id: String,
    val rank: Int,
    val headline: String,
    val label: String?,
    @SerialName("image_url") val image: String?,
    val url: String,
)
