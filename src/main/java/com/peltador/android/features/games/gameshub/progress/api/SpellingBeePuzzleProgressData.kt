package com.peltador.android.features.games.gameshub.progress.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One Spelling Bee puzzle's progress: the rank reached so far.
 */
@Serializable
data class SpellingBeePuzzleProgressData(
    @SerialName("puzzle_id") val puzzleId: Int,
    @SerialName("last_modified") val lastModified: String,
    val rank: String,
)
