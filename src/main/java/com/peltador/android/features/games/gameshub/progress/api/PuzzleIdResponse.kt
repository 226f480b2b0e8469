package com.peltador.android.features.games.gameshub.progress.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The puzzles active on one date, per game, under the same keys as [GamesProgressResult]. A game
 * key missing from the JSON decodes as an empty list.
 */
@Serializable
data class PuzzleIdResponse(
    @SerialName("crossword_daily")
    val crosswordDailyPuzzleData: List<PuzzleData> = emptyList(),
    @SerialName("crossword_mini")
    val crosswordMiniPuzzleData: List<PuzzleData> = emptyList(),
    @SerialName("spelling_bee")
    val spellingBeePuzzleData: List<PuzzleData> = emptyList(),
    @SerialName("wordle")
    val wordlePuzzleData: List<PuzzleData> = emptyList(),
)
