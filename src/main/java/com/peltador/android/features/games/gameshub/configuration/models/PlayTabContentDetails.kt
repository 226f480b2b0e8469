package com.peltador.android.features.games.gameshub.configuration.models

import android.content.Context
import com.peltador.android.features.games.gameshub.playtab.CrosswordPuzzleState
import com.peltador.android.features.games.gameshub.playtab.NytGamesProgressState
import unnamed.PlayTabDetails

/**
 * The games of the play tab that the app knows by configuration id; [create] builds a card's
 * progress text for them.
 */
enum class PlayTabContentDetails(val id: String) {
    SPELLING_BEE("spelling-bee"),
    CROSSWORD_DAILY("crossword"),
    CROSSWORD_MINI("mini"),
    WORDLE("wordle"),
    CROSSPLAY("crossplay"),
    ;

    companion object {
        /**
         * A game that needs a subscription shows no progress to a user without one, and a game
         * without known progress shows only the card's byline (or its description).
         */
        fun create(
            context: Context,
            isSubscribed: Boolean,
            card: NytGameCardEntity,
            state: NytGamesProgressState,
        ): PlayTabDetails {
            val fallbackLine = card.byline ?: card.description
            val locked = card.isSubscriptionRequired && !isSubscribed
            val game = entries.firstOrNull { it.id == card.id }
            val primaryLine = if (locked || game == null) null else progressLine(context, game, state)
            return PlayTabDetails(primaryLine = primaryLine, fallbackLine = fallbackLine)
        }

        private fun progressLine(context: Context, game: PlayTabContentDetails, state: NytGamesProgressState): String? =
            when (game) {
                SPELLING_BEE -> {
                    // Today's rank if any, else yesterday's.
                    val today = state.spellingBeeTodayState
                    val yesterday = state.spellingBeeYesterdayState
                    when {
                        today.isPuzzleDataLoaded && today.spellingBeeRank.isNotBlank() -> "Rank: **${today.displayName()}**"
                        yesterday.isPuzzleDataLoaded && yesterday.spellingBeeRank.isNotBlank() -> "Yesterday: **${yesterday.displayName()}**"
                        else -> null
                    }
                }
                CROSSWORD_DAILY -> crosswordLine(context, state.crosswordDailyState)
                CROSSWORD_MINI -> crosswordLine(context, state.crosswordMiniState)
                WORDLE -> {
                    val wordle = state.wordleState
                    when {
                        wordle.solved -> "**Solved** in ${wordle.guesses}/${wordle.maxGuesses}"
                        wordle.guesses > 0 -> "**${wordle.guesses}/${wordle.maxGuesses}** guesses"
                        else -> null
                    }
                }
                CROSSPLAY -> null
            }

        /**
         * Only today's puzzle counts; an older one shows no progress.
         */
        private fun crosswordLine(context: Context, crossword: CrosswordPuzzleState): String? =
            when {
                !crossword.isCurrentDate -> null
                crossword.crosswordCompleteByAnswer -> "**Solved**"
                crossword.ceiling > 0 -> "**${String.format(context.resources.configuration.locales[0], "%d%%", crossword.ceiling)}** complete"
                else -> null
            }
    }
}
