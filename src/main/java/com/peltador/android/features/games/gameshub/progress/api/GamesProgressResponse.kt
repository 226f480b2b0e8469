/*
 * Wraps a progress API reply: a status string plus the payload read from the JSON key results.
 */
package com.peltador.android.features.games.gameshub.progress.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GamesProgressResponse(
    val status: String,

    @SerialName("results")
    val gamesProgressResult: GamesProgressResult
)
