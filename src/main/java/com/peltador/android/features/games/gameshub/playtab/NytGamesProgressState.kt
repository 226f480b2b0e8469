/*
 * Holds serializable progress for five puzzles (two Spelling Bee days, both crosswords, Wordle),
 * with getter aliases for three.
 */
package com.peltador.android.features.games.gameshub.playtab

import kotlinx.serialization.Serializable

/**
 * Only the constructor properties are encoded, under their State-suffixed names; the getter
 * aliases have no backing field, so they add no keys.
 */
@Serializable
data class NytGamesProgressState(
    val spellingBeeTodayState: SpellingBeePuzzleState,
    val spellingBeeYesterdayState: SpellingBeePuzzleState,
    val crosswordDailyState: CrosswordPuzzleState,
    val crosswordMiniState: CrosswordPuzzleState,
    val wordleState: WordlePuzzleState,
) {
    // The states under the names the widget reads.
    val wordle: WordlePuzzleState get() = wordleState
    val spellingBeeToday: SpellingBeePuzzleState get() = spellingBeeTodayState
    val spellingBeeYesterday: SpellingBeePuzzleState get() = spellingBeeYesterdayState
}
