package unnamed

import com.peltador.android.features.games.gameshub.playtab.CrosswordPuzzleState
import com.peltador.android.features.games.gameshub.playtab.SpellingBeePuzzleState
import com.peltador.android.features.games.gameshub.playtab.WordlePuzzleState
import com.peltador.android.features.games.gameshub.progress.api.CrosswordMiniPuzzleProgressData
import com.peltador.android.features.games.gameshub.progress.api.CrosswordPuzzleProgressData
import com.peltador.android.features.games.gameshub.progress.api.SpellingBeePuzzleProgressData
import com.peltador.android.features.games.gameshub.progress.api.WordlePuzzleProgressData
import java.time.LocalDate

// The games progress API's records as the Play tab's puzzle states.

/** A loaded Spelling Bee puzzle with the rank reached. */
fun SpellingBeePuzzleProgressData.toSpellingBeeState(): SpellingBeePuzzleState =
    SpellingBeePuzzleState(isPuzzleDataLoaded = true, spellingBeeRank = rank)

/** The daily crossword: current when its print date is today; ceiling is the percentage filled. */
fun CrosswordPuzzleProgressData.toCrosswordState(): CrosswordPuzzleState =
    CrosswordPuzzleState(
        isCurrentDate = printDate == LocalDate.now().toString(),
        crosswordCompleteByAnswer = solved,
        ceiling = percentFilled,
    )

/** The mini crossword, read as the daily one is. */
fun CrosswordMiniPuzzleProgressData.toMiniState(): CrosswordPuzzleState =
    CrosswordPuzzleState(
        isCurrentDate = printDate == LocalDate.now().toString(),
        crosswordCompleteByAnswer = solved,
        ceiling = percentFilled,
    )

/** Today's Wordle, out of the empty state's number of guesses. */
fun WordlePuzzleProgressData.toWordleState(): WordlePuzzleState =
    WordlePuzzleState(solved = solved, guesses = guesses, maxGuesses = WordlePuzzleState.empty().maxGuesses)
