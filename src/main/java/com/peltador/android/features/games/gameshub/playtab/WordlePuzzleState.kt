package com.peltador.android.features.games.gameshub.playtab

import kotlinx.serialization.Serializable

/**
 * Today's Wordle progress: guesses used out of maxGuesses.
 */
@Serializable
data class WordlePuzzleState(
    val solved: Boolean,
    val guesses: Int,
    val maxGuesses: Int,
) {
    /** Whether any guess has been made today. */
    val started: Boolean get() = guesses > 0

    /** Streak days; the progress service reports no streak, so this is always 0. */
    val streakDays: Int get() = 0

    companion object {
        fun empty() = WordlePuzzleState(solved = false, guesses = 0, maxGuesses = 6)

        /** The same empty state, read as a value. */
        val empty: WordlePuzzleState get() = empty()
    }
}
