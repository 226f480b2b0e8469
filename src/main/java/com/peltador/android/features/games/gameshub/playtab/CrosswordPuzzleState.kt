package com.peltador.android.features.games.gameshub.playtab

import kotlinx.serialization.Serializable

/**
 * One crossword's (daily or mini) progress; ceiling is the percentage of squares filled.
 */
@Serializable
data class CrosswordPuzzleState(
    val isCurrentDate: Boolean,
    val crosswordCompleteByAnswer: Boolean,
    val ceiling: Int,
) {
    companion object {
        fun empty() = CrosswordPuzzleState(isCurrentDate = false, crosswordCompleteByAnswer = false, ceiling = 0)

        /** The same empty state, read as a value. */
        val empty: CrosswordPuzzleState get() = empty()
    }
}
