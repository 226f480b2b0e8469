/*
 * Runs the games progress provider over its repository and a fake progress API. It checks which
 * ids reach the progress call and which state the provider settles in for each outcome. The fake's
 * getPuzzleId answers fixed puzzle ids or throws when idsFail is set. Its getNytGameData records
 * its arguments and answers spelling bee ranks with the status held in status. Each test flips
 * those fields between calls to queryGamesProgress.
 */
package com.peltador.android.features.games.gameshub.progress

import com.peltador.android.features.games.gameshub.playtab.WordlePuzzleState
import com.peltador.android.features.games.gameshub.progress.api.GamesProgressApi
import com.peltador.android.features.games.gameshub.progress.api.GamesProgressResponse
import com.peltador.android.features.games.gameshub.progress.api.GamesProgressResult
import com.peltador.android.features.games.gameshub.progress.api.PuzzleData
import com.peltador.android.features.games.gameshub.progress.api.PuzzleIdResponse
import com.peltador.android.features.games.gameshub.progress.api.SpellingBeePuzzleProgressData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.LoadStatus

/** The Play tab's progress asks for today's puzzle ids, then their progress, and keeps what it loaded when a later fetch fails. */
class GamesProgressProviderTest {
    private class Api : GamesProgressApi {
        /**
         * When true, the id lookup throws, failing the first step of a query.
         */
        var idsFail = false
        var status = "OK"
        val asked = mutableListOf<String>()

        override suspend fun getPuzzleId(date: String): PuzzleIdResponse {
            if (idsFail) throw IllegalStateException("offline")
            return PuzzleIdResponse(
                crosswordDailyPuzzleData = listOf(PuzzleData(puzzleId = 1)),
                crosswordMiniPuzzleData = listOf(PuzzleData(puzzleId = 2)),
                spellingBeePuzzleData = listOf(PuzzleData(puzzleId = 12), PuzzleData(puzzleId = 13)),
                wordlePuzzleData = listOf(PuzzleData(puzzleId = 4)),
            )
        }

        /**
         * Records the ids it gets as daily/mini/spelling bee/wordle and answers ranks for spelling
         * bee ids 13 and 12 only, listed in that order.
         */
        override suspend fun getNytGameData(crosswordDailyId: Int, crosswordMiniId: Int, spellingBeeIds: String, wordleId: Int): GamesProgressResponse {
            asked += "$crosswordDailyId/$crosswordMiniId/$spellingBeeIds/$wordleId"
            return GamesProgressResponse(status, GamesProgressResult(spellingBeeProgressData = listOf(
                SpellingBeePuzzleProgressData(13, "", "good"), SpellingBeePuzzleProgressData(12, "", "genius"),
            )))
        }
    }

    @Test
    fun progressFollowsTodaysIdsAndALaterFailureKeepsWhatWasLoaded() = runBlocking {
        val api = Api()
        val provider = GamesProgressProvider(GamesProgressRepository(api))
        provider.queryGamesProgress()
        // The two spelling bee ids are joined as 12,13 in the order the id response lists them.
        assertEquals(listOf("1/2/12,13/4"), api.asked)
        val loaded = (provider.state.value as LoadStatus.Success).value!!
        // Today's rank is the one for id 12, the first spelling bee id in the id response, though
        // its progress entry comes second.
        assertEquals("genius", loaded.spellingBeeTodayState.rank)
        assertEquals("good", loaded.spellingBeeYesterdayState.rank)
        // No wordle progress comes back, so the wordle state is the empty one.
        assertEquals(WordlePuzzleState.empty, loaded.wordleState)

        api.idsFail = true
        provider.queryGamesProgress()
        // A failed id fetch after a success leaves the earlier Success in place rather than an
        // Error.
        assertEquals(LoadStatus.Success(loaded), provider.state.value)
    }

    @Test
    fun aFirstFailedIdFetchIsReportedAndAProgressServiceRefusalLoadsNothing() = runBlocking {
        val api = Api().apply { idsFail = true }
        val provider = GamesProgressProvider(GamesProgressRepository(api))
        provider.queryGamesProgress()
        assertTrue(provider.state.value is LoadStatus.Error)

        api.idsFail = false
        api.status = "ERROR"
        provider.queryGamesProgress()
        // A progress answer whose status isn't OK gives Success with no value, not an Error.
        assertEquals(LoadStatus.Success(null), provider.state.value)
    }
}
