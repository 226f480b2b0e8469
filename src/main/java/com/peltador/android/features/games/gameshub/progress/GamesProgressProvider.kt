/*
 * Loads the day's puzzle progress in two steps and exposes it as a StateFlow of load statuses
 * starting at Initial. queryGamesProgress fetches puzzle ids for today's date, fetches progress
 * for them only if that succeeded, and passes both results to handleResult to decide what to
 * publish. lastResponse records the ids behind the published state, so later failures for the same
 * ids leave an earlier result in place.
 */
package com.peltador.android.features.games.gameshub.progress

import com.peltador.android.features.games.gameshub.playtab.NytGamesProgressState
import com.peltador.android.features.games.gameshub.progress.api.PuzzleIdResponse
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GamesProgressProvider(private val repository: GamesProgressRepository) {
    /**
     * Ids behind the last published state; null until updateState has published something.
     */
    private var lastResponse: PuzzleIdResponse? = null

    private val mutableState =
        MutableStateFlow<unnamed.LoadStatus<NytGamesProgressState?>>(unnamed.LoadStatus.Initial)

    val state: StateFlow<unnamed.LoadStatus<NytGamesProgressState?>> =
        mutableState.asStateFlow()

    suspend fun queryGamesProgress() {
        val puzzleResult = getPuzzleIds()
        // Null when the id query failed, so no progress request is made in that case.
        val gamesProgressResult = puzzleResult.value?.let { puzzleIds ->
            getPuzzleProgressData(puzzleIds)
        }
        handleResult(puzzleResult, gamesProgressResult)
    }

    private fun handleResult(
        puzzleResult: unnamed.LoadStatus<PuzzleIdResponse>,
        gamesProgressResult: unnamed.LoadStatus<NytGamesProgressState?>?
    ) {
        if (puzzleResult is unnamed.LoadStatus.Success) {
            gamesProgressResult?.let { resultState ->
                updateState(puzzleResult.value, resultState)
            }
        } else {
            // A failed id query is only reported when nothing has been loaded yet
            lastResponse ?: unnamed.LoadStatus.Error<NytGamesProgressState?>("Unsuccessful puzzleId query")
                .also { mutableState.value = it }
        }
    }

    /**
     * Rethrowing CancellationException lets coroutine cancellation propagate instead of becoming
     * an Error status; any other exception becomes an Error.
     */
    private suspend fun getPuzzleIds(): unnamed.LoadStatus<PuzzleIdResponse> = try {
        val today = today()
        val puzzleIds = repository.fetchPuzzleId(today)
        unnamed.LoadStatus.Success(puzzleIds)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        unnamed.LoadStatus.Error(e)
    }

    private suspend fun getPuzzleProgressData(
        puzzleIds: PuzzleIdResponse
    ): unnamed.LoadStatus<NytGamesProgressState?> = try {
        val progressData = repository.getNytPuzzleData(puzzleIds)
        unnamed.LoadStatus.Success(progressData)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        unnamed.LoadStatus.Error(e)
    }

    // A non-success status only replaces the state when the puzzle ids changed
    private fun updateState(
        puzzleIds: PuzzleIdResponse,
        status: unnamed.LoadStatus<NytGamesProgressState?>
    ) {
        // A Success carrying null, which the repository returns for a non-OK status, is still
        // published here.
        if (status is unnamed.LoadStatus.Success) {
            lastResponse = puzzleIds
            mutableState.value = status
        } else if (lastResponse != puzzleIds) {
            mutableState.value = status
            lastResponse = puzzleIds
        }
    }

    companion object {
        private fun today() = LocalDate.now().toString()
    }
}
