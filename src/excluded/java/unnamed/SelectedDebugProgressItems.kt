/*
 * Holds one set of chosen debug progress values: today's and yesterday's rank strings, plus
 * crossword, mini and wordle progress.
 */
package unnamed

import com.peltador.android.features.games.gameshub.progress.api.data.DailyProgress
import com.peltador.android.features.games.gameshub.progress.api.data.MiniProgress

data class SelectedDebugProgressItems(
    val spellingBeeTodayRank: String,
    val spellingBeeYesterdayRank: String,
    val crossword: DailyProgress,
    val mini: MiniProgress,
    val wordle: WordleProgress
)
