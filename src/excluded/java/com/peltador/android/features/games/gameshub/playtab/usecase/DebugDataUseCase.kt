/*
 * Serves play-tab game cards built from progress that is chosen by hand and held in memory rather
 * than loaded. updateProgress turns a SelectedProgressItems into a progress state, stores it, and
 * rebuilds the cards against the provider's current configuration. The cards are published through
 * a StateFlow that starts out empty. reloadData refreshes the configuration and then rebuilds from
 * the same stored progress. formatLabel gives display text for a progress choice, taken either
 * from the enum value itself or, in detailed mode, from the stored state.
 */
package com.peltador.android.features.games.gameshub.playtab.usecase

import android.app.Application

import com.peltador.android.features.games.gameshub.configuration.GamesConfigurationProvider
import com.peltador.android.features.games.gameshub.configuration.models.PlayTabContentDetails
import com.peltador.android.features.games.gameshub.playtab.CrosswordPuzzleState
import com.peltador.android.features.games.gameshub.playtab.NytGamesProgressState
import com.peltador.android.features.games.gameshub.playtab.SpellingBeePuzzleState
import com.peltador.android.features.games.gameshub.playtab.WordlePuzzleState
import com.peltador.android.features.games.gameshub.progress.api.data.DailyProgress
import com.peltador.android.features.games.gameshub.progress.api.data.EntitledSpellingBeeProgress
import com.peltador.android.features.games.gameshub.progress.api.data.MiniProgress
import com.peltador.android.features.games.gameshub.progress.api.data.NonEntitledSpellingBeeProgress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import unnamed.GamesProgressConfiguration
import unnamed.PlayTabUseCase
import unnamed.SelectedProgressItems
import unnamed.WordleProgress
import unnamed.formatTitleWords

class DebugDataUseCase(
    private val application: Application,
    private val configProvider: GamesConfigurationProvider,
) : PlayTabUseCase {

    /**
     * Starts with no cards and a null configuration, so collectors see an empty tab until a
     * rebuild finds a game configuration.
     */
    private val mutableState = MutableStateFlow(
        GamesProgressConfiguration(
            isSubscribed = false,
            gameName = "",
            gameConfiguration = null,
            cards = emptyList(),
        )
    )

    private val state: StateFlow<GamesProgressConfiguration> = mutableState.asStateFlow()

    /**
     * Every call returns the same read-only flow, so all collectors observe the same rebuilds.
     */
    override suspend fun getGameCardDetails(scope: CoroutineScope): StateFlow<GamesProgressConfiguration> = state

    /**
     * Replaced whole by updateProgress, and read by getSummary, formatLabel and every rebuild; it
     * starts from the companion's default selection.
     */
    private var progressState: NytGamesProgressState = defaultState

    override fun getSummary(): WordleProgress {
        return WordleProgress(
            guesses = progressState.wordle.guesses,
            maxGuesses = progressState.wordle.maxGuesses
        )
    }

    override suspend fun reloadData() {
        // Refresh is awaited first so the rebuild reads the configuration value as it stands once
        // refresh returns.
        configProvider.refresh()
        rebuildCards(progressState)
    }

    /**
     * In detailed mode the passed enum only picks the game type, and the text comes from
     * progressState. For the spelling bee, index 0 means today's rank and any other index means
     * yesterday's. For crosswords, an entry named like Part50 with ceiling 50 gives "Part 5 0
     * (50%)".
     */
    override fun formatLabel(detailed: Boolean, index: Int, progress: Enum<*>): String {
        if (!detailed) {
            return describe(progress)
        }
        return when (progress) {
            is EntitledSpellingBeeProgress -> if (index == 0) {
                progressState.spellingBeeToday.displayName()
            } else {
                progressState.spellingBeeYesterday.displayName()
            }

            is NonEntitledSpellingBeeProgress -> if (index == 0) {
                progressState.spellingBeeToday.displayName()
            } else {
                progressState.spellingBeeYesterday.displayName()
            }

            is DailyProgress ->
                DailyProgress.entries
                    .firstOrNull { it.ceiling == progressState.crosswordDaily.ceiling }
                    .let {
                        it?.name.insertDigitSpaces() + " (${it?.ceiling}%)"
                    }

            is MiniProgress -> MiniProgress.entries
                .firstOrNull { it.ceiling == progressState.crosswordMini.ceiling }
                .let {
                    it?.name.insertDigitSpaces() + " (${it?.ceiling}%)"
                }

            else -> ""
        }
    }

    /**
     * The new state is stored before the rebuild, so the cards and later getSummary or formatLabel
     * calls agree.
     */
    override fun updateProgress(selected: SelectedProgressItems) {
        progressState = fromProgress(selected)
        rebuildCards(progressState)
    }

    /**
     * Non-detailed labels: spelling bee ranks go through formatTitleWords, crossword enums show
     * their spaced name plus ceiling percent, and any other enum shows its plain name.
     */
    private fun describe(progress: Enum<*>): String = when (progress) {
        is EntitledSpellingBeeProgress -> progress.rank.formatTitleWords()
        is NonEntitledSpellingBeeProgress -> progress.rank.formatTitleWords()
        is DailyProgress -> progress.name.insertDigitSpaces() + " (${progress.ceiling}%)"
        is MiniProgress -> progress.name.insertDigitSpaces() + " (${progress.ceiling}%)"
        else -> progress.name
    }

    /**
     * Returns early and leaves the published state untouched when the configuration or its games
     * list is null. Otherwise it builds one card per game, all from the same state, and replaces
     * all four fields at once.
     */
    private fun rebuildCards(state: NytGamesProgressState) {
        val config = configProvider.config.value
        val gameConfig = config.gameConfiguration ?: return
        val allGames = gameConfig.games ?: return
        val cards = allGames.map { game ->
            PlayTabContentDetails.create(application, config.isSubscribed, game, state)
        }
        mutableState.update {
            it.copy(
                isSubscribed = config.isSubscribed,
                gameName = config.userEntitlementDescription,
                gameConfiguration = gameConfig,
                cards = cards,
            )
        }
    }

    companion object {
        /**
         * Both spelling bee days start at the EMPTY rank, the crosswords at Default, and the guess
         * counts at the initial summary.
         */
        private val defaultProgress = SelectedProgressItems(
            spellingBeeTodayRank = EntitledSpellingBeeProgress.EMPTY.rank,
            spellingBeeYesterdayRank = EntitledSpellingBeeProgress.EMPTY.rank,
            crossword = DailyProgress.Default,
            mini = MiniProgress.Default,
            wordle = WordleProgress.initial()
        )

        /**
         * Must stay below defaultProgress, because companion properties initialise in declaration
         * order and this call reads it.
         */
        private val defaultState = fromProgress(defaultProgress)

        /**
         * Lets callers show the same starting selection the use case begins with.
         */
        fun getDefaultProgress(): SelectedProgressItems = defaultProgress

        /**
         * Only ranks, ceilings and guess counts come from the selection. Everything else is fixed:
         * today's puzzle data counts as loaded and yesterday's does not, both crosswords are on
         * the current date and not completed by answer, and the word puzzle is unsolved.
         */
        private fun fromProgress(progress: SelectedProgressItems): NytGamesProgressState {
            return NytGamesProgressState(
                spellingBeeToday = SpellingBeePuzzleState(isPuzzleDataLoaded = true, spellingBeeRank = progress.spellingBeeTodayRank),
                spellingBeeYesterday = SpellingBeePuzzleState(isPuzzleDataLoaded = false, spellingBeeRank = progress.spellingBeeYesterdayRank),
                crosswordDaily = CrosswordPuzzleState(
                    isCurrentDate = true,
                    crosswordCompleteByAnswer = false,
                    ceiling = progress.crossword.ceiling
                ),
                crosswordMini = CrosswordPuzzleState(
                    isCurrentDate = true,
                    crosswordCompleteByAnswer = false,
                    ceiling = progress.mini.ceiling
                ),
                wordle = WordlePuzzleState(
                    solved = false,
                    guesses = progress.wordle.guesses,
                    maxGuesses = progress.wordle.maxGuesses
                )
            )
        }

        // Puts a space before every digit; a null receiver gives an empty string.
        private fun String?.insertDigitSpaces(): String {
            return buildString {
                this@insertDigitSpaces?.forEach { char ->
                    if (Character.isDigit(char)) append(' ')
                    append(char)
                }
            }
        }
    }
}
