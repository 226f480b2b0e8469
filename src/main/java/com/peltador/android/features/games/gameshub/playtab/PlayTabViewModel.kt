/*
 * Holds the play tab's screen state in one MutableStateFlow and fills it from three sources: the
 * game progress stream, a bottom ad prefetch and debug menu toggles. Game progress is applied only
 * when the network check passes. The derived StateFlows map that state for the screen and are
 * shared eagerly in viewModelScope. A network collector started in init reloads games when the
 * device is connected and no game details are loaded yet. Card impressions are sent once per game
 * id until clearImpressions runs, and selectGame stores an id that runOnSelectedGame later uses.
 */
package com.peltador.android.features.games.gameshub.playtab

import com.peltador.android.ads.usecase.AdPositions
import com.peltador.android.features.games.gameshub.ads.PlayTabAdManager
import com.peltador.android.features.games.gameshub.configuration.models.CardType
import com.peltador.android.features.games.gameshub.configuration.models.NytGamesConfiguration
import com.peltador.android.features.games.gameshub.configuration.models.PlayTabContentDetails

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import unnamed.AdViewState
import unnamed.GameDetail
import unnamed.GamesCardTracker
import unnamed.EventParams
import unnamed.LaunchProductLandingHelper
import com.peltador.android.utils.NetworkStatus
import unnamed.PageType as PageEventType
import unnamed.PageTrackerScope
import unnamed.trackPage
import unnamed.PlayTabProgressUseCase
import unnamed.ProviderState
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class PlayTabViewModel(
    private val adManager: PlayTabAdManager,
    private val launchProductLandingHelper: LaunchProductLandingHelper,
    private val pageEventTracker: PageTrackerScope,
    private val playTabEventTracker: GamesCardTracker,
    private val playTabProgressUseCase: PlayTabProgressUseCase,
    private val networkStatus: NetworkStatus,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Holds the last reload so reloadGamesData can skip starting another while it is still active.
     */
    private var reloadJob: Job? = null
    /**
     * Set by selectGame. Cleared only when runOnSelectedGame finds the daily crossword selected
     * for a subscribed user; any other selection stays stored.
     */
    private var selectedGameId: String? = null

    private val _state: MutableStateFlow<PlayTabViewState> = MutableStateFlow(
        PlayTabViewState(
            isDebugMenuOpen = false,
            isUserSubscribed = false,
            userEntitlement = "",
            config = null,
            bottomAdView = AdViewState.Initial,
            gameDetails = emptyList()
        )
    )
    /** The view state as the ad collector updates it. */
    internal val viewState: MutableStateFlow<PlayTabViewState> get() = _state
    /**
     * Ids whose impression has been tracked. A repeated id is not tracked again until
     * clearImpressions empties the set.
     */
    private val impressionGameIds = HashSet<String>()

    val state: StateFlow<PlayTabViewState> = _state.asStateFlow()

    /** The parts of [state] the tab's screen shows: its config, subtitle, whole state, loading. */
    val playTabConfig: StateFlow<NytGamesConfiguration?> = _state.mapState { it.config }
    val subtitle: StateFlow<String> = _state.mapState { it.userEntitlement }
    val contentState: StateFlow<PlayTabViewState> get() = state
    /**
     * True exactly while gameDetails is empty, so an empty list from the use case also reads as
     * loading.
     */
    val isLoading: StateFlow<Boolean> = _state.mapState { it.gameDetails.isEmpty() }

    /**
     * The initial value is transform applied to the current state, so the derived flow has a value
     * before the map runs. Eagerly starts collecting at once and keeps going for the scope's
     * lifetime.
     */
    private fun <T> StateFlow<PlayTabViewState>.mapState(transform: (PlayTabViewState) -> T): StateFlow<T> =
        map(transform).stateIn(viewModelScope, SharingStarted.Eagerly, transform(value))

    /**
     * Written only by checkConnection, so it starts false and then shows the result of the last
     * check made on a game progress emission.
     */
    private val _networkStatus = MutableStateFlow(false)
    val networkStatusFlow: StateFlow<Boolean> = _networkStatus.asStateFlow()

    fun clearImpressions() {
        impressionGameIds.clear()
    }

    fun sendPageEvent(referringSource: ProviderState) = this.viewModelScope.launch {
        pageEventTracker.trackPage(
            pageName = PageEventType.PlayTab,
            fullUrlProvider = { EventParams(Pair("canonical_url", "https://www.news.example/crosswords/beta/play")) },
            pageContext = referringSource,
            scope = this
        )
    }

    fun sendImpressionEvent(game: GameDetail, type: CardType) = this.viewModelScope.launch {
        val gameID = game.id
        if (!impressionGameIds.contains(gameID)) {
            playTabEventTracker.trackCard(game, type)
            impressionGameIds.add(gameID)
        }
    }

    fun sendInteractionEvent(game: GameDetail, type: CardType) = this.viewModelScope.launch {
        playTabEventTracker.trackCardTap(game, type)
    }

    fun setDebugMenuOpen(isVisible: Boolean) {
        _state.update {
            it.copy(isDebugMenuOpen = isVisible)
        }
    }

    /**
     * collectLatest cancels work on an older emission when a newer one arrives. Emissions seen
     * while offline are dropped, not queued, and the state keeps its last connected values. Each
     * call starts another collector.
     */
    fun collectGameDetails() {
        this.viewModelScope.launch {
            playTabProgressUseCase.observeGameProgress(this@PlayTabViewModel.viewModelScope).collectLatest { gameProgress ->
                if (checkConnection()) {
                    _state.update {
                        it.copy(
                            isUserSubscribed = gameProgress.isSubscribed,
                            userEntitlement = gameProgress.userEntitlementDescription,
                            config = gameProgress.gameConfiguration,
                            gameDetails = gameProgress.details
                        )
                    }
                }
            }
        }
    }

    fun runOnSelectedGame(action: (Any?) -> Unit) {
        // If the crossword is not in gameDetails, action is skipped, but the selection is still
        // cleared.
        if (selectedGameId == PlayTabContentDetails.CROSSWORD_DAILY.id && _state.value.isUserSubscribed) {
            val crossword = _state.value.gameDetails.find { it.id == selectedGameId }
            if (crossword != null) {
                action(crossword.launchTarget)
            }
            selectedGameId = null
        }
    }

    fun selectGame(gameId: String? = null) {
        // The id is stored before the landing helper launches, so a later runOnSelectedGame can
        // act on it.
        selectedGameId = gameId
        launchProductLandingHelper.launch()
    }

    fun reloadGamesData() {
        // A call made while a reload is running returns without queuing. A completed or cancelled
        // job lets a new reload start.
        if (reloadJob?.isActive == true) return

        reloadJob = this.viewModelScope.launch(ioDispatcher) {
            playTabProgressUseCase.reloadGames()
        }
    }

    private fun checkConnection(): Boolean {
        // Reads connectivity synchronously and, as a side effect, publishes the result to
        // networkStatusFlow.
        _networkStatus.value = networkStatus.isConnected()
        return _networkStatus.value
    }

    data class PlayTabViewState(
        val isDebugMenuOpen: Boolean,
        val isUserSubscribed: Boolean,
        val userEntitlement: String,
        val config: NytGamesConfiguration?,
        val bottomAdView: AdViewState,
        val gameDetails: List<GameDetail>
    )

    fun fetchBottomAd() {
        this.viewModelScope.launch {
            // init critical targeting before any other ad call
            adManager.initCriticalTargeting()

            // load ads only if there is a page context
            adManager.getPageContext()?.let {
                // Collected for the life of the scope; each emitted ad view replaces bottomAdView.
                adManager.prefetchAds(
                    listOf(AdPositions.Bottom),
                    it.pageviewId
                ).collect { adView ->
                    _state.update { state -> state.copy(bottomAdView = adView.adViewState) }
                }
            }
        }
    }

    init {
        this.viewModelScope.launch() {
            networkStatus.statusFlow().collect {
                // The emitted status is ignored and isConnected is queried again. Once gameDetails
                // is non-empty, connectivity changes no longer reload. Repeated emissions cannot
                // overlap reloads because reloadGamesData skips while one is active.
                if (networkStatus.isConnected() && state.value.gameDetails.isEmpty()) {
                    reloadGamesData()
                }
            }
        }
    }

    companion object
}
