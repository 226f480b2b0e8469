/*
 * Holds one crossword puzzle's progress record, decoded from JSON by kotlinx.serialization.
 */
package com.peltador.android.features.games.gameshub.progress.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so each key must appear in the JSON or decoding fails.
 */
@Serializable
data class CrosswordPuzzleProgressData(
    @SerialName("puzzle_id")
    val puzzleId: Int,

    @SerialName("last_modified")
    val lastModified: String,

    @SerialName("percent_filled")
    val percentFilled: Int,

    @SerialName("print_date")
    val printDate: String,

    val solved: Boolean,

    val star: String,

    @SerialName("completion_time")
    val completionTime: Int
)
