/*
 * Exposes Games hub state as StateFlows that are all set up when the view model is built: a status
 * that starts at Initial, the games list read once from the repository, and new-user and
 * subscription flags. Both flags start eagerly in viewModelScope, so their work begins at
 * construction rather than on first collection.
 */
package com.peltador.android.features.games.gameshub.legacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peltador.android.ad.GameHubAdUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

import unnamed.GamesHubStatus
import unnamed.GamesRepository
import unnamed.LaunchProductLandingHelper
import unnamed.SubauthClient

class GamesHubViewModel(
    repository: GamesRepository,
    subauth: SubauthClient,
    gameHubAdUseCase: GameHubAdUseCase,
    launchProductLandingHelper: LaunchProductLandingHelper,
) : ViewModel() {

    private val adUseCase = gameHubAdUseCase
    private val launchProductLandingHelper = launchProductLandingHelper
    private val mutableStatus: MutableStateFlow<GamesHubStatus> = MutableStateFlow<GamesHubStatus>(GamesHubStatus.Initial)
    val status: StateFlow<GamesHubStatus> = mutableStatus
    private val mutableGames = MutableStateFlow(repository.getGames())
    val isNewUser: StateFlow<Boolean> = flow { emit(false) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Reads isSubscribed() at once as the starting value, then takes whatever
     * fetchSubscriptionStatus() returns, so observers may see the flag change once.
     */
    val isUserSubscribed = flow { emit(subauth.fetchSubscriptionStatus()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, subauth.isSubscribed())

}
