package com.peltador.android.features.games.gameshub.playtab

import kotlinx.serialization.Serializable

/**
 * One Spelling Bee puzzle's progress: the rank reached, e.g. "genius", blank when none.
 */
@Serializable
data class SpellingBeePuzzleState(
    val isPuzzleDataLoaded: Boolean,
    val spellingBeeRank: String,
) {
    /** The rank, under the name the widget reads. */
    val rank: String get() = spellingBeeRank

    /**
     * The rank with each word capitalised, e.g. "queen bee" gives "Queen Bee".
     */
    fun displayName(): String =
        spellingBeeRank.trim().split(' ').joinToString(" ") { word -> word.replaceFirstChar { it.uppercaseChar() } }

    companion object {
        fun empty() = SpellingBeePuzzleState(isPuzzleDataLoaded = false, spellingBeeRank = "")

        /** The same empty state, read as a value. */
        val empty: SpellingBeePuzzleState get() = empty()
    }
}
