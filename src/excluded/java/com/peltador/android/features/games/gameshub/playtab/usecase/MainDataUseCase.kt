/*
 * Builds the play-tab cards live from two providers. combine re-runs whenever either the
 * configuration or the progress feedback emits, pairs the configuration with the cards built from
 * both, and maps the pair into a GamesProgressConfiguration. stateIn turns this into a StateFlow
 * in the caller's scope. reloadData asks both providers to load again, and fresh cards arrive
 * through the combined flow rather than as a return value.
 */
package com.peltador.android.features.games.gameshub.playtab.usecase

import android.app.Application

import com.peltador.android.features.games.gameshub.configuration.GamesConfigurationProvider
import com.peltador.android.features.games.gameshub.configuration.models.PlayTabContentDetails
import com.peltador.android.features.games.gameshub.playtab.CrosswordPuzzleState
import com.peltador.android.features.games.gameshub.playtab.NytGamesProgressState
import com.peltador.android.features.games.gameshub.playtab.SpellingBeePuzzleState
import com.peltador.android.features.games.gameshub.playtab.WordlePuzzleState
import com.peltador.android.features.games.gameshub.progress.GamesProgressProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import unnamed.FeedbackStatus
import unnamed.GamesProgressConfiguration
import unnamed.PlayTabUseCase

class MainDataUseCase(
    private val application: Application,
    private val configProvider: GamesConfigurationProvider,
    private val progressProvider: GamesProgressProvider,
) : PlayTabUseCase {

    /**
     * Each call starts a new collection of both sources in the given scope and suspends until the
     * first combined value exists.
     */
    override suspend fun getGameCardDetails(scope: CoroutineScope): StateFlow<GamesProgressConfiguration> {
        return combine(configProvider.config, progressProvider.progress) { config, status ->
            config to buildCards(config, status)
        }.map { (config, cards) ->
            GamesProgressConfiguration(
                isSubscribed = config.isSubscribed,
                gameName = config.userEntitlementDescription,
                gameConfiguration = config.gameConfiguration,
                cards = cards
            )
        }.stateIn(scope)
    }

    /**
     * Progress is loaded before the configuration is refreshed; the resulting changes reach
     * collectors only through the flow from getGameCardDetails.
     */
    override suspend fun reloadData() {
        progressProvider.load()
        configProvider.refresh()
    }

    /**
     * Returns no cards when the configuration or its games list is null; otherwise it returns one
     * card per game.
     */
    private fun buildCards(
        config: GamesConfigurationProvider.ConfigState,
        status: FeedbackStatus<NytGamesProgressState>,
    ): List<PlayTabContentDetails> {
        val card = config.gameConfiguration ?: return emptyList()
        val allGames = card.games ?: return emptyList()
        val state = status.value
        if (state == null) {
            // Without progress data, errors still show the cards with empty progress.
            if (status is FeedbackStatus.Error) {
                return allGames.map { game ->
                    PlayTabContentDetails.create(application, config.isSubscribed, game, emptyState)
                }
            }
            // Any non-error status without a value yields no cards until progress arrives.
            return emptyList()
        }
        // Once a value is present the status type is not checked, and every card shares that one
        // state.
        return allGames.map { game ->
            PlayTabContentDetails.create(application, config.isSubscribed, game, state)
        }
    }

    private companion object {
        /**
         * Used only for the error case, built from each puzzle state's empty factory.
         */
        val emptyState = NytGamesProgressState(
            spellingBeeToday = SpellingBeePuzzleState.empty(),
            spellingBeeYesterday = SpellingBeePuzzleState.empty(),
            crosswordDaily = CrosswordPuzzleState.empty(),
            crosswordMini = CrosswordPuzzleState.empty(),
            wordle = WordlePuzzleState.empty()
        )
    }
}
