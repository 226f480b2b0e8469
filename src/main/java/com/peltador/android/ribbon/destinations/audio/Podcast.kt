/*
 * Serializable model pairing a kicker string with its list of shows.
 */
package com.peltador.android.ribbon.destinations.audio

import kotlinx.serialization.Serializable

@Serializable
data class Podcast(
    val kicker: String,
    val shows: List<Show>
)
