/*
 * Renders one programmed-feed panel of the ribbon as a refreshable Compose screen backed by a Hilt
 * view model keyed by the panel id. The destination starts the first load, restarts ad fetching
 * when the destination panel flow emits this panel's type, and collects the view model's state. It
 * hands that state to a refreshable container whose header and pull action both reload through the
 * same view model. Feed content is drawn under composition locals, so nested components can reach
 * the panel, host, config, ad handler, toolbar scroller and journey without parameters.
 */
package com.peltador.android.ribbon.destinations.programming

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import com.peltador.android.api.config.model.RibbonConfig
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.api.config.model.findPanelType
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.programmedfeed.ui.renderer.componentLayout
import com.peltador.android.ribbon.rememberDestinationPanelFlow

import dagger.hilt.android.EntryPointAccessors
import unnamed.LocalAdComponent
import unnamed.LocalJourney
import unnamed.LocalMostSharedLambda
import unnamed.LocalRibbonConfig
import unnamed.LocalRibbonHost
import unnamed.LocalTabSelected
import unnamed.LocalToolbarScroller
import unnamed.LocalUserPanel
import unnamed.MainTabState
import unnamed.PanelTracker
import unnamed.ProgrammedFeedSingletons
import unnamed.ProgrammingViewState
import unnamed.RefreshButton
import unnamed.RefreshableContent
import unnamed.RibbonHost
import unnamed.UtilityYouTabEventSources
import unnamed.findComponentActivity

@Composable
fun ProgrammedFeedDestination(
    modifier: Modifier = Modifier,
    panel: UserPanel,
    config: RibbonConfig,
    host: RibbonHost,
    defaultTabLoaded: Boolean,
    tabState: MainTabState,
    isVisible: Boolean = true,
    canFetchContent: Boolean = true,
    viewModel: ProgrammedFeedViewModel = hiltViewModel(key = panel.panelId)
) {
    val activity = findComponentActivity()
    // The entry point is resolved once per composition, and any lookup failure becomes null, so
    // panel tracking is optional and every tracker call below is null-safe.
    val entryPoint = remember {
        try {
            EntryPointAccessors.fromActivity(activity, UtilityYouTabEventSources::class.java)
        } catch (e: Exception) {
            null
        }
    }
    val tracker = entryPoint?.panelTracker
    // The index is nullable and is passed unchanged into every load request.
    val panelIndex = config.getTabIndexRelativeToDefaultPanel(panel.panelId)

    // The effect restarts whenever either flag changes, but it tracks and loads only while both
    // are true; for example, the default tab finishing while fetching is disabled loads nothing
    // until fetching is re-enabled.
    LaunchedEffect(defaultTabLoaded, canFetchContent) {
        if (defaultTabLoaded && canFetchContent) {
            tracker?.trackPanelLoad(panel.panelId)
            viewModel.loadData(panel, panelIndex)
        }
    }

    // Notify the view model whenever the destination panel flow emits this panel's type.
    val allPanelsVisible = rememberDestinationPanelFlow()
    // When canFetchContent turns true the effect restarts and begins collecting; a change of panel
    // or flag cancels the running collection.
    LaunchedEffect(panel, canFetchContent) {
        if (!canFetchContent) return@LaunchedEffect
        allPanelsVisible.collect { panelKey ->
            if (panelKey == findPanelType(panel)) {
                viewModel.restartFetchAds()
            }
        }
    }

    // The State holder itself, not its current value, is passed to the refresh and load lambdas,
    // so they read the latest state when invoked rather than a value captured at composition.
    val viewStateFlow: State<FetchState<ProgrammingViewState>> = viewModel.viewState.collectAsState()
    RefreshableContent(
        state = viewStateFlow.unwrapViewState(),
        onRefresh = { refreshPanel(viewModel, panel, panelIndex, viewStateFlow) },
        modifier = modifier.fillMaxSize(),
        headerContent = { showRefreshButton(tracker, panel, viewModel, panelIndex, viewStateFlow) }
    ) { viewState ->
        ProgrammedFeedPanelContent(tracker, panel, host, viewModel, config, isVisible, tabState, viewState)
    }
}

@Composable
private fun showRefreshButton(
    tracker: PanelTracker?,
    panel: UserPanel,
    viewModel: ProgrammedFeedViewModel,
    panelIndex: Int?,
    state: State<FetchState<ProgrammingViewState>>
) {
    // Selection tracking runs on each composition of the header, not only on a click.
    tracker?.trackPanelSelected(panel.panelId)
    RefreshButton(onClick = { loadPanel(viewModel, panel, panelIndex, state) })
}

@Composable
private fun ProgrammedFeedPanelContent(
    tracker: PanelTracker?,
    panel: UserPanel,
    host: RibbonHost,
    viewModel: ProgrammedFeedViewModel,
    config: RibbonConfig,
    isSelected: Boolean,
    tabState: MainTabState,
    viewState: ProgrammingViewState
) {
    // Like the header, the content reports selection on every composition of this block.
    tracker?.trackPanelSelected(panel.panelId)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only non-null feed data gets the composition locals and component layout; otherwise an
        // empty scrollable column is shown instead.
        if (viewState.feedData != null) {
            CompositionLocalProvider(
                LocalUserPanel provides panel,
                LocalRibbonHost provides host,
                LocalAdComponent provides viewModel.adComponentActionHandler,
                LocalRibbonConfig provides config,
                LocalTabSelected provides isSelected,
                LocalMostSharedLambda provides if (panel.panelId == "most_shared") {
                    ProgrammedFeedSingletons.mostSharedLambda
                } else { null },
                LocalToolbarScroller provides tabState.toolbarScroller,
                LocalJourney provides viewModel.journey
            ) {
                ProgrammedFeedItems(viewState, viewModel)
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // No feed data: an empty scrollable column
            }
        }
    }
}

/**
 * Reads the holder's value at the moment of the call, which is why the lambdas above stay current.
 */
private fun State<FetchState<ProgrammingViewState>>.unwrapViewState(): FetchState<ProgrammingViewState> = value

private fun refreshPanel(
    viewModel: ProgrammedFeedViewModel,
    panel: UserPanel,
    panelIndex: Int?,
    viewState: State<FetchState<ProgrammingViewState>>
) {
    // Refresh passes the current data as the previous state and forces fetching with FETCH_ALWAYS.
    viewModel.loadData(
        panel = panel,
        panelIndex = panelIndex,
        previousState = viewState.unwrapViewState().data,
        downloadStrategy = ParallelDownloadStrategy.FETCH_ALWAYS
    )
}

/**
 * This differs from refreshPanel only in omitting the download strategy, leaving loadData's
 * default in effect.
 */
private fun loadPanel(
    viewModel: ProgrammedFeedViewModel,
    panel: UserPanel,
    panelIndex: Int?,
    viewState: State<FetchState<ProgrammingViewState>>
) = viewModel.loadData(
    panel = panel,
    panelIndex = panelIndex,
    previousState = viewState.unwrapViewState().data
)

@Composable
private fun ProgrammedFeedItems(
    viewState: ProgrammingViewState,
    viewModel: ProgrammedFeedViewModel
) {
    componentLayout(
        model = viewState.feedData?.componentModel
    )

    // End the journey once the first item is visible, unless the feed has a list component.
    val feedData = viewState.feedData
    // Keyed on feedData, so each new feed instance re-checks the list-component flag; with a list
    // component the journey is left open here.
    LaunchedEffect(feedData) {
        if (!viewState.hasListComponent) {
            val journey = viewModel.journey
            journey?.addEvent("FirstItemVisible")
            journey?.end()
        }
    }
}
