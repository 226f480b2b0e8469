package com.peltador.android.features.games.gameshub

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.ads.usecase.AdPositions
import com.peltador.android.features.games.gameshub.ads.PlayTabAdManager
import com.peltador.android.features.games.gameshub.configuration.GamesConfigurationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AdUiState
import unnamed.Game

/**
 * The games hub of the Play tab's fragment: the configured [games], the bottom ad, and whether the
 * list first scrolls to the games because the tab is new to the user.
 */
class GamesHubViewModel(
    private val configurationProvider: GamesConfigurationProvider,
    private val adManager: PlayTabAdManager,
    playTabPreferencesStore: PlayTabPreferencesStore,
) : ViewModel() {

    /** The configured games, in the configuration's order; the hub redraws when they change. */
    val games: SnapshotStateList<Game> = mutableStateListOf()

    /** True while the tab is still new to the user: the list then opens at the games. */
    val shouldScrollToNew: StateFlow<Boolean> =
        playTabPreferencesStore.isNewFlow.map { it.isNew }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The list item the hub scrolls to when new: the first game card, after the toolbar spacer and the header. */
    val newIndex: StateFlow<Int> = MutableStateFlow(FIRST_GAME_ITEM).asStateFlow()

    private val mutableBottomAd = MutableStateFlow<AdUiState>(AdUiState.Loading)
    val bottomAd: StateFlow<AdUiState> = mutableBottomAd.asStateFlow()

    private val archivePanelExpanded = MutableStateFlow(false)
    val isArchivePanelExpanded: StateFlow<Boolean> = archivePanelExpanded.asStateFlow()

    init {
        viewModelScope.launch {
            configurationProvider.config.collect { state ->
                val configured = state.gameConfiguration?.games.orEmpty().map { Game(it) }
                games.clear()
                games.addAll(configured)
            }
        }
        viewModelScope.launch { configurationProvider.refresh() }
        fetchBottomAd()
    }

    /** Opens the archive panel when closed, closes it when open. */
    fun expandOrShrinkArchivePanel() {
        archivePanelExpanded.update { !it }
    }

    private fun fetchBottomAd() {
        viewModelScope.launch {
            adManager.initCriticalTargeting()
            val pageContext = adManager.getPageContext()
            if (pageContext == null) {
                mutableBottomAd.value = AdUiState.Ignored
                return@launch
            }
            adManager.prefetchAd(AdPositions.Bottom, pageContext.pageviewId).collect { ad ->
                mutableBottomAd.value = AdUiState.from(ad.adViewState)
            }
        }
    }

    private companion object {
        const val FIRST_GAME_ITEM = 2
    }
}
