package com.peltador.android.features.games.gameshub.progress.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One Wordle puzzle's progress: whether it is solved and how many guesses were used.
 */
@Serializable
data class WordlePuzzleProgressData(
    @SerialName("puzzle_id") val puzzleId: Int,
    @SerialName("last_modified") val lastModified: String,
    val solved: Boolean,
    val guesses: Int,
)
