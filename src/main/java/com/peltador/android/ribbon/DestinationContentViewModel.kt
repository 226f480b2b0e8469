package com.peltador.android.ribbon

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.api.config.model.PanelType
import com.peltador.android.api.config.model.RibbonConfig
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.api.config.model.findPanelType
import com.peltador.android.ribbon.data.RibbonRepository
import com.peltador.android.ribbon.et2.DestinationEventTracker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CompositionStateProvider
import unnamed.DeeplinkState
import unnamed.DestinationContentState
import com.peltador.android.utils.NetworkStatus
import unnamed.PanelFetchSuppressionGate
import unnamed.PanelManager
import unnamed.PanelsCompositionWindowGate
import unnamed.ProviderState
import unnamed.StringSetStore
import unnamed.TodayLoadObserver
import unnamed.TodayTabJourney
import unnamed.panelIndex

/**
 * Holds the ribbon configuration state of the destination content and forwards
 * panel events to [DestinationEventTracker] and [PanelManager].
 */
class DestinationContentViewModel(
    private val destinationEventTracker: DestinationEventTracker,
    private val tabState: PanelManager,
    private val destinationDeeplinkHandler: DestinationDeeplinkHandler,
    private val todayTabJourney: TodayTabJourney,
    private val networkStatus: NetworkStatus,
    private val ribbonRepository: RibbonRepository,
    private val panelVisitTracker: StringSetStore,
    private val panelFetchSuppressionGate: PanelFetchSuppressionGate,
    private val panelsCompositionWindowGate: PanelsCompositionWindowGate,
    todayLoadObserver: TodayLoadObserver,
) : ViewModel() {

    private var ribbonLoadJob: Job? = null

    internal val configState: MutableStateFlow<DestinationContentState?> = MutableStateFlow(null)
    val uiState: StateFlow<DestinationContentState?> = configState.asStateFlow()

    /** Panel state exposed by [DestinationDeeplinkHandler]. */
    val deeplinkState: StateFlow<DeeplinkState> = destinationDeeplinkHandler.panelState

    val todayLoadState: StateFlow<Boolean> = todayLoadObserver.state

    val visitState: StateFlow<Set<String?>?> = panelVisitTracker.state

    /** The referring source held by [DestinationDeeplinkHandler]. */
    val referringSource: CompositionStateProvider?
        get() = destinationDeeplinkHandler.listener

    /**
     * Panel 0 is used while no state or config is loaded.
     */
    fun getDefaultPanelIndex(): Int = uiState.value?.ribbonConfig?.defaultPanelIndex() ?: 0

    /**
     * With no window index, enabledPanelCount is used. Negative values become 0, e.g. -1 gives 0,
     * and null with 5 panels gives 5.
     */
    fun clampPanelIndex(enabledPanelCount: Int): Int =
        (panelsCompositionWindowGate.windowIndex() ?: enabledPanelCount).coerceAtLeast(0)

    fun isFetchSuppressed(): Boolean = panelFetchSuppressionGate.isEnabled()

    /**
     * With no current panel, the type is null and the result is false.
     */
    fun isWebOrTodayPanel(): Boolean = tabState.currentPanel
        ?.findPanelType()
        .let { it == PanelType.Web || it == PanelType.Today }

    fun isNetworkOnline(): Boolean = networkStatus.isOnline()

    fun isPanelVisited(panel: UserPanel): Boolean = tabState.isCurrentPanel(panel.panelId)

    /**
     * Sets [DestinationContentState.showSearch] to [show].
     */
    fun setShowPanel(show: Boolean) = configState.update {
        // No-op while the state is null, so calls made before the first config are dropped.
        it?.copy(showSearch = show)
    }

    /**
     * Records [panelId] as visited.
     */
    fun recordPanelVisit(panelId: String) {
        panelVisitTracker.addItem(panelId)
    }

    fun openPanelForSubBrandUrl(url: String?): Boolean {
        val panel = url
            ?.let { SubBrandHomepage.findByUrl(it) }
            ?.let { homepage ->
                uiState.value?.ribbonConfig?.enabledPanels()
                    ?.firstOrNull { panel -> homepage.matchesPanel(panel) }
            }

        // False when url is null, is not a sub-brand homepage, no config is loaded, or no enabled
        // panel matches.
        if (panel == null) return false

        // Search is hidden at once, before the panel selection runs in the coroutine.
        setShowPanel(false)
        viewModelScope.launch {
            destinationDeeplinkHandler.selectPanel(panel)
        }
        return true
    }

    /**
     * Applies [ribbonConfig] to the current [DestinationContentState], keeping its other
     * fields, or creates a new state when there is none yet.
     */
    private fun applyRibbonConfig(ribbonConfig: RibbonConfig) {
        // update may run this lambda more than once under contention, so it must stay free of side
        // effects.
        configState.update { current ->
            current?.copy(ribbonConfig = ribbonConfig)
                ?: DestinationContentState(ribbonConfig = ribbonConfig)
        }
    }

    /**
     * Starts (or returns the still active) job that waits for the first config from
     * [RibbonRepository], applies it, and then applies every further emission.
     */
    fun loadRibbonConfiguration(): Job {
        // A still-active job is returned so repeated calls never start a second collector. A
        // finished or cancelled job is replaced by a new one.
        ribbonLoadJob?.let { if (it.isActive) return it }
        return viewModelScope.launch {
            // Wait for the repository to emit a config before applying anything.
            val configFlow = ribbonRepository.configFlow.filterNotNull()
            // Suspends until the repository emits a non-null config. Null emissions are skipped,
            // so uiState stays null until then.
            val initialConfig = configFlow.first()

            // Times the initial config apply as a child span of the Today tab journey.
            val span = todayTabJourney.createChild("LoadRibbonConfig")
            span.start(false)
            try {
                applyRibbonConfig(initialConfig)
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                span.error(e)
                throw e
            } finally {
                span.end()
            }

            // While this collection runs, the job stays active, so loadRibbonConfiguration keeps
            // returning it. Applying an already applied config only sets the same field again.
            configFlow.collect { applyRibbonConfig(it) }
        }.also { job -> ribbonLoadJob = job }
    }

    /**
     * Sends the page-tap analytics event, then passes [panel] to [PanelManager.trackPanel].
     */
    fun pageTapEvent(panel: UserPanel) {
        viewModelScope.launch {
            // Joining first means the tap event is sent before trackPanel runs. The index is read
            // from uiState when the coroutine runs.
            destinationEventTracker.pageTapEvent(panel, uiState.value.panelIndex(panel)).join()
            tabState.trackPanel(panel)
        }
    }

    /**
     * Sends the page-swipe analytics event, then passes [panel] to [PanelManager.trackPanel].
     */
    fun onPageSwipeEvent(panel: UserPanel) {
        viewModelScope.launch {
            destinationEventTracker.pageSwipeEvent(panel, uiState.value.panelIndex(panel)).join()
            tabState.trackPanel(panel)
        }
    }

    /** Triggers the page-view analytics hit via [DestinationEventTracker]. */
    fun sendPage(referringSource: ProviderState?) {
        // Falls back to the current panel when the source has no panelId, no config is loaded, or
        // no enabled panel has that id.
        val panel = referringSource?.panelId
            ?.let { panelId ->
                uiState.value?.ribbonConfig?.enabledPanels()
                    ?.firstOrNull { panel -> panel.panelId == panelId }
            }
            ?: tabState.currentPanel
        // Panel and index are resolved now, before launching, so they reflect the state at the
        // time of the call.
        val index = uiState.value.panelIndex(panel)
        viewModelScope.launch {
            // sendPage may return no job. resume() runs in either case.
            destinationEventTracker.sendPage(panel, index, referringSource)?.join()
            tabState.resume()
        }
    }

    fun setScrollRequested(scroll: Boolean) = configState.update {
        it?.copy(scrollTopWebView = scroll)
    }

    /**
     * Passes [ribbonConfig] and [state] to [PanelManager].
     */
    fun bindPagerState(ribbonConfig: RibbonConfig, state: PagerState) {
        tabState.configure(ribbonConfig, state)
    }

    /**
     * Tells [DestinationDeeplinkHandler] that the pending deeplink has been handled.
     */
    fun onDeepLinkHandled() = viewModelScope.launch {
        destinationDeeplinkHandler.clear()
    }

    /**
     * Reports the current panel of [tabState] to [DestinationEventTracker].
     */
    fun trackCurrentPanel() {
        destinationEventTracker.onPanelSelected(tabState.currentPanel)
    }

    // The names DestinationContent calls these by.

    /** Starts loading the ribbon configuration, as [loadRibbonConfiguration]. */
    fun refresh(): Job = loadRibbonConfiguration()

    /** Whether the default (Today) panel has loaded, as the Today load observer reports it. */
    val defaultTabLoaded: StateFlow<Boolean> get() = todayLoadState

    /** Shows or hides search, as [setShowPanel]. */
    fun setSearchVisible(visible: Boolean) = setShowPanel(visible)

    /** How many panels the pager keeps composed beside the current one, as [clampPanelIndex]. */
    fun offscreenPageLimit(enabledPanelCount: Int): Int = clampPanelIndex(enabledPanelCount)

    /** Whether panels other than the default wait to load, as [isFetchSuppressed]. */
    val isDeferredLoadingEnabled: Boolean get() = isFetchSuppressed()

    /** Asks the current panel to scroll to its top, as [setScrollRequested]. */
    fun setScrollToTopRequested(requested: Boolean) = setScrollRequested(requested)

    /** Whether [panel] is the current panel, as [isPanelVisited]. */
    fun isCurrentPanel(panel: UserPanel): Boolean = isPanelVisited(panel)

    /** Whether the current panel (a web or Today panel) scrolls its own page to the top, as [isWebOrTodayPanel]. */
    val isScrollToTopDelegated: Boolean get() = isWebOrTodayPanel()

    /**
     * The panel the reader settled on or tapped: reported as the page of a swipe (the tracker
     * drops a swipe onto the panel already current) and recorded as visited, so its content may
     * load.
     */
    fun selectPanel(panel: UserPanel) {
        onPageSwipeEvent(panel)
        recordPanelVisit(panel.panelId)
    }

    /** The ids of the panels visited so far, whose content loads while deferred loading is on. */
    val loadedPanelIds: StateFlow<Set<String>> get() = panelVisitTracker.getState()

    private val uiSettingsState = MutableStateFlow(RibbonUiSettings())

    /**
     * The ribbon's display flags as they stand now: whether panels wait for a visit to load and
     * whether the current panel scrolls its own page to the top.
     */
    val uiSettings: RibbonUiSettings
        get() = RibbonUiSettings(
            isDeferredLoadingEnabled = isFetchSuppressed(),
            isScrollToTopDelegated = isWebOrTodayPanel(),
        )

    /** The settings the screen last applied. */
    val appliedUiSettings: StateFlow<RibbonUiSettings> = uiSettingsState.asStateFlow()

    /** Keeps [settings] as the applied settings. */
    fun updateUiSettings(settings: RibbonUiSettings) {
        uiSettingsState.value = settings
    }
}
