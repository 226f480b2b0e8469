/*
 * Holds one mini crossword puzzle's progress for JSON serialization, mapping snake_case keys to
 * Kotlin properties.
 */
package com.peltador.android.features.games.gameshub.progress.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * solved and star have no SerialName, so their JSON keys are the same as their property names.
 */
@Serializable
data class CrosswordMiniPuzzleProgressData(
    @SerialName("puzzle_id") val puzzleId: Int,
    @SerialName("last_modified") val lastModified: String,
    @SerialName("percent_filled") val percentFilled: Int,
    @SerialName("print_date") val printDate: String,
    val solved: Boolean,
    val star: String,
    @SerialName("completion_time") val completionTime: Int
)
