/*
 * Holds a decoded progress payload grouped under four game keys, each holding a list of per-puzzle
 * progress entries; a key absent from the input decodes to an empty list.
 */
package com.peltador.android.features.games.gameshub.progress.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * List elements are nullable, so callers must skip null entries before reading them.
 */
@Serializable
data class GamesProgressResult(
    @SerialName("crossword_daily")
    val crosswordDailyProgressData: List<CrosswordPuzzleProgressData?> = emptyList(),
    @SerialName("crossword_mini")
    val crosswordMiniProgressData: List<CrosswordMiniPuzzleProgressData?> = emptyList(),
    @SerialName("spelling_bee")
    val spellingBeeProgressData: List<SpellingBeePuzzleProgressData?> = emptyList(),
    @SerialName("wordle")
    val wordleProgressData: List<WordlePuzzleProgressData?> = emptyList(),
)
