/*
 * Identifies one puzzle by its print date and numeric id.
 */
package com.peltador.android.features.games.gameshub.progress.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys take the defaults below instead of failing decoding.
 */
@Serializable
data class PuzzleData(
    @SerialName("print_date")
    val printDate: String = "",
    @SerialName("puzzle_id")
    val puzzleId: Int = 0,
)
