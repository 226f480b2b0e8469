/*
 * Fetches the day's puzzle ids and the matching progress from GamesProgressApi and turns the
 * progress response into an NytGamesProgressState. getNytPuzzleData pulls the needed ids out of a
 * PuzzleIdResponse and sends them in a single progress request. On an OK status it maps each
 * game's data with toProgressState; any other status is logged and yields null. Missing entries
 * become the empty state of their game rather than failing the whole result.
 */
package com.peltador.android.features.games.gameshub.progress

import com.peltador.android.features.games.gameshub.playtab.CrosswordPuzzleState
import com.peltador.android.features.games.gameshub.playtab.NytGamesProgressState
import com.peltador.android.features.games.gameshub.playtab.SpellingBeePuzzleState
import com.peltador.android.features.games.gameshub.playtab.WordlePuzzleState
import com.peltador.android.features.games.gameshub.progress.api.GamesProgressApi
import com.peltador.android.features.games.gameshub.progress.api.GamesProgressResult
import com.peltador.android.features.games.gameshub.progress.api.PuzzleData
import com.peltador.android.features.games.gameshub.progress.api.PuzzleIdResponse
import unnamed.Logger as FailureLogger
import unnamed.toCrosswordState
import unnamed.toMiniState
import unnamed.toSpellingBeeState
import unnamed.toWordleState

class GamesProgressRepository(private val api: GamesProgressApi) {
    suspend fun fetchPuzzleId(today: String) = api.getPuzzleId(today)

    /** The progress on the given puzzles; null when the progress service does not answer OK. */
    suspend fun fetchProgress(puzzleIds: PuzzleIdResponse): NytGamesProgressState? = getNytPuzzleData(puzzleIds)

    /**
     * Both Spelling Bee entries come from one list, so they are matched by puzzle id, the first id
     * filling the today slot and the second the yesterday slot; the other games just take element
     * 0. Null list elements are skipped by the it?.puzzleId check.
     */
    private fun toProgressState(
        gamesProgressResult: GamesProgressResult,
        firstSpellingBeePuzzleId: Int,
        secondSpellingBeePuzzleId: Int
    ) = NytGamesProgressState(
        spellingBeeTodayState = gamesProgressResult.spellingBeeProgressData
            .firstOrNull { it?.puzzleId == firstSpellingBeePuzzleId }
            ?.toSpellingBeeState() ?: SpellingBeePuzzleState.empty,
        spellingBeeYesterdayState = gamesProgressResult.spellingBeeProgressData
            .firstOrNull { it?.puzzleId == secondSpellingBeePuzzleId }
            ?.toSpellingBeeState() ?: SpellingBeePuzzleState.empty,
        crosswordDailyState = gamesProgressResult.crosswordDailyProgressData.getOrNull(0)
            ?.toCrosswordState() ?: CrosswordPuzzleState.empty,
        crosswordMiniState = gamesProgressResult.crosswordMiniProgressData.getOrNull(0)
            ?.toMiniState() ?: CrosswordPuzzleState.empty,
        wordleState = gamesProgressResult.wordleProgressData.getOrNull(0)
            ?.toWordleState() ?: WordlePuzzleState.empty
    )

    suspend fun getNytPuzzleData(puzzleIds: PuzzleIdResponse): NytGamesProgressState? {
        val firstSpellingBeePuzzleId = firstPuzzleId(puzzleIds.spellingBeePuzzleData)
        val secondSpellingBeePuzzleId = secondPuzzleId(puzzleIds.spellingBeePuzzleData)
        val crosswordPuzzleId = firstPuzzleId(puzzleIds.crosswordDailyPuzzleData)
        val miniPuzzleId = firstPuzzleId(puzzleIds.crosswordMiniPuzzleData)
        // Both Spelling Bee ids go in one comma-joined argument, e.g. ids 101 and 100 give
        // "101,100".
        val spellingBeeIds = "${firstSpellingBeePuzzleId},${secondSpellingBeePuzzleId}"
        val wordleId = firstPuzzleId(puzzleIds.wordlePuzzleData)
        val response =
            api.getNytGameData(crosswordPuzzleId, miniPuzzleId, spellingBeeIds, wordleId)

        // The status check is an exact, case-sensitive string match.
        return if (response.status == "OK") {
            toProgressState(
                response.gamesProgressResult,
                firstSpellingBeePuzzleId,
                secondSpellingBeePuzzleId
            )
        } else {
            FailureLogger.log(
                "Failed to fetch games progress, status:",
                response.status
            )
            null
        }
    }

    companion object {
        /**
         * first() throws NoSuchElementException on an empty list and list[1] throws
         * IndexOutOfBoundsException on fewer than two entries, so getNytPuzzleData fails before
         * any request; GamesProgressProvider turns that into an Error status.
         */
        fun firstPuzzleId(list: List<PuzzleData>) = list.first().puzzleId
        fun secondPuzzleId(list: List<PuzzleData>) = list[1].puzzleId
    }
}
