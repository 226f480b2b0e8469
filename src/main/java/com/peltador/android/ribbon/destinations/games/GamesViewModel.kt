/*
 * Backs the games destination screen with four state flows: the bottom ad's view state, the games
 * progress configuration, whether the panel's call-to-action is enabled, and the host app's
 * install state. Game data reaches the screen only after collectGameDetails starts copying the use
 * case's flow into gameDataState. The bottom ad reaches it only after fetchBottomAd starts
 * prefetching. Work runs in viewModelScope, and the tracking methods build event payloads for
 * DestinationEventTracker.
 */
package com.peltador.android.ribbon.destinations.games

import android.content.Context
import androidx.activity.ComponentActivity
import com.peltador.android.ads.usecase.AdPositions
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.deeplink.types.handoff.HandoffManager
import com.peltador.android.deeplink.types.handoff.HandoffSource
import com.peltador.android.deeplink.types.handoff.impressionDetails
import com.peltador.android.deeplink.types.handoff.installState
import com.peltador.android.deeplink.types.handoff.interactionDetails
import com.peltador.android.features.games.gameshub.configuration.models.CardType
import com.peltador.android.ribbon.et2.DestinationEventTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.ActionDetails
import unnamed.BlockDetails
import unnamed.CardDetails
import unnamed.DockEventBuilder
import unnamed.Enableable
import com.peltador.android.features.games.gameshub.playtab.NytGameCard as GameCard
import com.peltador.android.features.games.gameshub.ads.PlayTabAdManager as GamesDestinationAdManager
import unnamed.GamesProgressConfiguration
import unnamed.AdViewState as GamesUiState
import unnamed.InteractionDetails
import unnamed.ListItemDetails
import unnamed.Logger
import unnamed.LaunchProductLandingHelper
import unnamed.PlayTabUseCase as PlayTabDataUseCase
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class GamesViewModel(
    private val handoffManager: HandoffManager,
    private val destinationEventTracker: DestinationEventTracker,
    private val gamesDestinationAdManager: GamesDestinationAdManager,
    private val playTabDataUseCase: PlayTabDataUseCase,
    private val launchProductLandingHelper: LaunchProductLandingHelper,
    private val appContext: Context,
    private val gamesPanelCtaGate: Enableable,
    ) : ViewModel() {
    /**
     * Holds the latest refresh so that a new reloadGameData call cancels one still running.
     */
    private var reloadJob: Job? = null
    private val uiState = MutableStateFlow<GamesUiState>(GamesUiState.Loading)
    val uiStateFlow = uiState.asStateFlow()
    /**
     * Placeholder configuration that gameDataFlow exposes until the first emission from
     * collectGameDetails arrives.
     */
    private val gameDataState = MutableStateFlow(
        GamesProgressConfiguration(
            false,
            "",
            null,
            emptyList(),
        )
    )
    val gameDataFlow = gameDataState.asStateFlow()
        /**
         * True only when the current configuration reports a subscription and the gate is enabled.
         * The gate is read again only when gameDataFlow emits. WhileSubscribed stops the mapping
         * when nothing collects, and the flow starts as false.
         */
        val ctaEnabled = gameDataFlow
            .map { it.isSubscribed() && gamesPanelCtaGate.isEnabled() }
            .stateIn(this.viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Computed once at construction from the application context's package manager;
     * refreshInstallState recomputes it.
     */
    private val appInstallState =
        MutableStateFlow(installState(HandoffSource.Loading, appContext.packageManager))
    val appInstallStateFlow = appInstallState.asStateFlow()

    private var gameDetailsJob: Job? = null

    fun collectGameDetails() {
        // Cancelling first leaves one collector writing gameDataState, so repeated calls don't
        // stack collectors.
        gameDetailsJob?.cancel()
        gameDetailsJob = this.viewModelScope.launch {
            // The use case receives viewModelScope itself, not the launched coroutine's scope.
            playTabDataUseCase.gameDetailsFlow(this@GamesViewModel.viewModelScope).collectLatest { gameConfigData ->
                gameDataState.value = gameConfigData
            }
        }
    }

    fun onPanelViewed() {
        destinationEventTracker.onReturnFromContent()
    }

    public fun fetchBottomAd(et2Name: String) {
        Logger.logDebug("FINDME, et2Name: " + et2Name)
        // This coroutine isn't kept in a job field, so it runs until the ad flow completes or
        // viewModelScope is cleared.
        this.viewModelScope.launch {
            // Targeting is initialised before the page context is looked up for the given et2
            // name.
            gamesDestinationAdManager.initCriticalTargeting()
            val pageContext = gamesDestinationAdManager.getPageContext(et2Name)
            // With no page context, no ad is requested and uiState keeps its current value, which
            // starts as Loading.
            pageContext?.let {
                Logger.logDebug("FINDME, pageviewId: " + it.pageviewId)
                // Each emitted ad replaces uiState, so the screen shows the most recent ad view
                // state.
                gamesDestinationAdManager.prefetchAds(listOf(AdPositions.Bottom), it.pageviewId)
                    .collect { gameAd ->
                        uiState.value = gameAd.adViewState
                    }
            }
        }

    }


    fun refreshInstallState() {
        appInstallState.value = installState(HandoffSource.Loading, appContext.packageManager)

    }

    /**
     * Sends an impression event, not a tap event. A null activity passes a null package manager to
     * installState.
     */
    fun trackPanelCtaTap(panel: UserPanel, pageviewId: String, activity: ComponentActivity?) {
        val installState = installState(HandoffSource.Loading, activity?.packageManager)
        destinationEventTracker.sendImpressionEvent(pageviewId, panel, impressionDetails(HandoffSource.Loading, installState))
    }

    fun reloadGameData() {
        // Cancels any earlier refresh, so only the newest refresh keeps running.
        reloadJob?.cancel()
        reloadJob = this.viewModelScope.launch {
            playTabDataUseCase.refresh()
        }
    }

    /**
     * Card indices and labels become ListItemDetails. blockId is always null, and the module label
     * is used as the event name.
     */
    fun trackCardView(panel: UserPanel, pageviewId: String, blockIndex: Int, blockLabel: String, cardIndex: Int, moduleLabel: String, cardContentUrl: String, cardContentUri: String) {
        destinationEventTracker.sendListItemImpressionEvent(pageviewId, panel, DockEventBuilder(eventName = moduleLabel, placeholderName = "games panel"), ListItemDetails(BlockDetails(blockName = blockLabel, blockId = null, blockPosition = blockIndex), CardDetails(cardContentUri, cardContentUrl, cardIndex)))
    }

    fun trackPlayPanelTap(panel: UserPanel, pageviewId: String) {
        destinationEventTracker.sendImpressionEvent(pageviewId, panel, DockEventBuilder(trackingType = "go to play panel", eventName = "play today's games in the play panel", placeholderName = "games panel"))
    }

    /**
     * The asset name comes from the card type's id, the label and category come from the card's
     * title and subtitle, and the element name is the panel's et2 name.
     */
    fun trackGameCardTap(panel: UserPanel, gameCard: GameCard, cardType: CardType) {
        destinationEventTracker.sendCardTapEvent(panel, DockEventBuilder(trackingType = "asset tap", eventName = "play today's games in the play panel", assetName = cardType.id, placeholderName = "games panel", actionDetails = ActionDetails(label = gameCard.title, cardCategory = gameCard.subtitle, placeholderName = "games panel")), InteractionDetails(elementName = panel.analytics.et2name, action = "tap"))
    }

    fun openHandoff(panel: UserPanel, activity: ComponentActivity?) {
        // Without an activity, no event is sent and nothing opens. With one, the event is sent
        // before the app or store is opened.
        if (activity != null) {
            destinationEventTracker.sendHandoffInteractionEvent(panel, interactionDetails(HandoffSource.Loading, installState(HandoffSource.Loading, activity.packageManager)))
            handoffManager.openAppOrStore(activity, HandoffSource.Loading)
        }
    }

    fun openProductLanding() {
        launchProductLandingHelper.launch()
    }
}
