package com.peltador.android.features.games.gameshub.progress.api

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Progress IDs come from getPuzzleId for one date and are passed back to getNytGameData. Spelling
 * Bee takes a String because it can carry more than one ID.
 */
interface GamesProgressApi {
    /**
     * Fetches the progress of all games
     *
     * @param crosswordDailyId crossword_daily ID of the requested puzzle
     * @param crosswordMiniId crossword_mini ID of the requested puzzle
     * @param spellingBeeIds spelling_bee IDs of the requested puzzle
     * @param wordleId wordle ID of the requested puzzle
     *
     * @see getPuzzleId
     */
    @GET("progress.json")
    suspend fun getNytGameData(
        @Query("crossword_daily") crosswordDailyId: Int,
        @Query("crossword_mini") crosswordMiniId: Int,
        @Query("spelling_bee") spellingBeeIds: String,
        @Query("wordle") wordleId: Int,
    ): GamesProgressResponse

    /**
     * Fetches the puzzle IDs for all games for the given date
     *
     * @param date target date
     *
     * @see getNytGameData
     */
    @GET("active.json")
    suspend fun getPuzzleId(
        @Query("date") date: String,
    ): PuzzleIdResponse
}
