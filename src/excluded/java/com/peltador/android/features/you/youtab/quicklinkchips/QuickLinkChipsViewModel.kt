/*
 * Turns the chip store's download states into a UI state for a row of quick link chips, and also
 * holds a first-time tooltip flag and the currently selected published-item chip. A coroutine
 * started at construction maps each store emission through the show-chips parameter and
 * buildState, which picks an empty fallback for each state and the row's accent color. Click
 * handlers either forward analytics to the event sender or route an item to a navigator or URI
 * handler. A second collector, started by the first onAuthChanged call, clears user chips whenever
 * a state change leaves no one logged in.
 */
package com.peltador.android.features.you.youtab.quicklinkchips

import androidx.activity.ComponentActivity
import com.peltador.android.coroutinesutils.DownloadState
import com.peltador.android.deeplink.NytUriHandler
import com.peltador.android.recentlyviewed.ChipData
import com.peltador.android.recentlyviewed.ChipStore
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.TimeStampUtil
import com.peltador.statsig.StatsigNewsParameterStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import unnamed.DetailItem
import unnamed.DetailNavigator
import unnamed.Logger
import unnamed.QuickLinksEventSender
import unnamed.SubauthClient
import unnamed.k82
import unnamed.kgl
import unnamed.qpk
import unnamed.rgl

/**
 * Exposes three read-only StateFlows, each backed by a private MutableStateFlow that only this
 * class writes.
 */
class QuickLinkChipsViewModel(
    private val appPreferences: AppPreferences,
    private val chipStore: ChipStore,
    private val quickLinksEventSender: QuickLinksEventSender,
    private val itemToDetailNavigator: DetailNavigator,
    private val subauthClient: SubauthClient,
    private val timeStampUtil: TimeStampUtil,
) : kgl() {
    /**
     * Starts as Loading, so collectors see a loading row until the first chip emission arrives.
     */
    private val _uiState = MutableStateFlow<QuickLinkChipsState>(QuickLinkChipsState.Loading)
    val uiStateFlow: StateFlow<QuickLinkChipsState> = _uiState.asStateFlow()

    private val _tooltipVisible = MutableStateFlow(false)
    val tooltipVisibleFlow: StateFlow<Boolean> = _tooltipVisible.asStateFlow()

    private val _selectedChip = MutableStateFlow<ChipData.PublishedItemChip?>(null)
    val selectedChipFlow: StateFlow<ChipData.PublishedItemChip?> = _selectedChip.asStateFlow()

    /**
     * Set by flagClearAfterExitAnimation and consumed by clearIfPending, so the selection stays in
     * place until that later call.
     */
    private var clearPending = false
    private var authObserved = false

    init {
        rgl.a(this).launch {
            // The show-chips parameter is read again on every emission, so a changed value takes
            // effect at the next store update, and while it is off every state maps to Hidden.
            chipStore.chipsFlow.collect { downloadState ->
                _uiState.value =
                    if (!StatsigNewsParameterStore.getShowChips()) {
                        QuickLinkChipsState.Hidden
                    } else {
                        // With no chips, Refreshing stays Loading while Cached and Success hide
                        // the row; only Success passes showTooltip as true.
                        when (downloadState) {
                            is DownloadState.Loading -> QuickLinkChipsState.Loading
                            is DownloadState.Success ->
                                buildState(
                                    downloadState.data as List<ChipData>,
                                    QuickLinkChipsState.Hidden,
                                    true,
                                )
                            is DownloadState.Refreshing ->
                                buildState(
                                    downloadState.data as List<ChipData>,
                                    QuickLinkChipsState.Loading,
                                )
                            is DownloadState.Cached ->
                                buildState(
                                    downloadState.data as List<ChipData>,
                                    QuickLinkChipsState.Hidden,
                                )
                            is DownloadState.Failed -> QuickLinkChipsState.Hidden
                        }
                    }
            }
        }
    }

    companion object {
        private const val SHOW_QUICK_LINKS_FIRST_TIME_MESSAGE = "showQuickLinksFirstTimeMessage"
    }

    fun flagClearAfterExitAnimation() {
        clearPending = true
    }

    fun clearIfPending() {
        // Clears at most once per flag, so a second call without a new flag does nothing.
        if (clearPending) {
            clearSelectedChip()
            clearPending = false
        }
    }

    fun onChipUriClicked(
        chipType: String,
        chipName: String,
        url: String,
        uri: String,
    ) {
        quickLinksEventSender.sendChipUriClick(chipType, chipName, url, uri)
    }

    fun onChipClicked(
        chipType: String,
        chipName: String,
    ) {
        quickLinksEventSender.sendChipClick(chipType, chipName)
    }

    fun onChipLinkClicked(
        chipType: String,
        chipName: String,
        url: String,
    ) {
        quickLinksEventSender.sendChipLinkClick(chipType, chipName, url)
    }

    fun navigateToDetail(
        activity: ComponentActivity?,
        item: DetailItem,
    ) {
        // A null activity skips navigation without any error.
        activity?.let { itemToDetailNavigator.navigate(it, item) }
    }

    fun handleItemClick(
        handler: qpk,
        item: DetailItem,
    ) {
        // A NytUriHandler receives the whole item, while any other handler is given only item.url
        // through its a method.
        if (handler is NytUriHandler) {
            handler.openItem(item)
        } else {
            handler.a(item.url)
        }
    }

    private fun loadTooltipVisibility() {
        // Defaults to true when the key was never written, so the tooltip shows until
        // dismissFirstTimeMessage stores false.
        val visible = appPreferences.getBoolean(SHOW_QUICK_LINKS_FIRST_TIME_MESSAGE, true)
        _tooltipVisible.value = visible
    }

    /**
     * Returns null when fromDisplayName finds no match, leaving Content without an accent color.
     */
    private fun getGameColor(gameDisplayName: String): k82? =
        GameBackground
            .fromDisplayName(gameDisplayName)
            ?.color

    private fun buildState(
        chips: List<ChipData>,
        emptyState: QuickLinkChipsState,
        showTooltip: Boolean = false,
    ): QuickLinkChipsState {
        // The empty check comes first, so an empty chip list neither reloads tooltip visibility
        // nor computes a color.
        if (chips.isEmpty()) {
            return emptyState
        }
        if (showTooltip) {
            loadTooltipVisibility()
        }

        // The first game chip decides the accent color of the chip row.
        val gameColor =
            chips
                .filterIsInstance<ChipData.GameChip>()
                .firstOrNull()
                ?.let { getGameColor(it.displayName) }
        return QuickLinkChipsState.Content(chips, gameColor)
    }

    fun clearSelectedChip() {
        _selectedChip.value = null
    }

    fun selectChip(chip: ChipData.PublishedItemChip) {
        // Keeps at most five primary assets: a chip with eight keeps its first five, while one
        // with three keeps all three.
        _selectedChip.value =
            chip.copy(
                primaryAssets = chip.primaryAssets.take(5),
            )
    }

    fun formatPublishedDate(publishedMillis: Long): String {
        // Zero or negative times return an empty string without formatting.
        if (publishedMillis <= 0L) return ""
        return try {
            val instant = Instant.ofEpochMilli(publishedMillis)
            timeStampUtil.format(instant)
        } catch (e: Exception) {
            Logger.error(e, "Error formatting published date: $publishedMillis")
            ""
        }
    }

    fun dismissFirstTimeMessage() {
        // Writes the preference first, so later Success emissions that reload visibility keep the
        // tooltip hidden.
        appPreferences.putBoolean(SHOW_QUICK_LINKS_FIRST_TIME_MESSAGE, false)
        _tooltipVisible.value = false
    }

    fun clearRecentChips() {
        chipStore.clearChips()
    }

    // Starts observing auth state changes only once.
    fun onAuthChanged() {
        // The flag is set before launching, so repeated calls start no second collector.
        if (authObserved) return
        authObserved = true
        rgl.a(this).launch {
            subauthClient
                .user()
                .stateChanges()
                .collect {
                    // Login is checked on each change, and a change that leaves a user logged in
                    // clears nothing.
                    if (!subauthClient.isLoggedIn()) {
                        chipStore.clearUserChips()
                    }
                }
        }
    }
}
