/*
 * Builds the ribbon screen: a collapsing toolbar with a banner, a header and a tab row, placed
 * over a horizontal pager of panel destinations, plus a full-screen search dialog.
 * DestinationContent renders nothing until the view model's uiState is non-null. It then creates a
 * pager state keyed on the enabled panel ids and binds it to the view model, and it feeds
 * deeplinks, tab reselection and settled pages back into selectPanel. PagerContent maps each page
 * index to an enabled panel, dispatches on its panel type, and publishes the current panel into
 * two file-level StateFlows that the remember functions at the end expose. The toolbar's collapse
 * comes from the shared headerState's heightOffset, which a layout step turns into a fraction that
 * slides the header up and fades it out.
 */
package com.peltador.android.ribbon

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.peltador.android.R
import androidx.paging.compose.collectAsLazyPagingItems
import com.peltador.android.api.config.model.PanelType
import com.peltador.android.api.config.model.RibbonConfig
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.api.config.model.findPanelType
import com.peltador.android.features.abovenavbanner.NytBannerHost
import com.peltador.android.features.discovery.discoverysearch.DiscoverySearchScreen
import com.peltador.android.features.discovery.discoverysearch.DiscoverySearchViewModel
import com.peltador.android.features.discovery.discoverysearch.SearchState2 as SearchUiState
import com.peltador.android.features.discovery.discoverysearch.rememberDiscoverySearchState
import com.peltador.android.ribbon.composable.tabrow.RibbonTabRow
import com.peltador.android.ribbon.destinations.cooking.CookingDestination
import com.peltador.android.ribbon.destinations.games.GamesDestination
import com.peltador.android.ribbon.destinations.more.SectionsDestination
import com.peltador.android.ribbon.destinations.programming.ProgrammedFeedDestinationContent
import com.peltador.android.ribbon.destinations.sectionfront.SectionFrontDestination
import com.peltador.android.ribbon.destinations.theathletic.TheAthleticDestination
import com.peltador.android.ribbon.destinations.today.TodayDestination
import com.peltador.android.ribbon.destinations.web.WebUrlDestinationContent
import com.peltador.android.ribbon.destinations.wirecutter.WirecutterDestination
import com.peltador.android.utils.composeutils.launchWhileStarted as LifecycleLaunchedEffect
import com.peltador.android.utils.composeutils.composablePosition
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.BannerIntents
import com.peltador.android.ribbon.composable.DestinationPager
import dagger.hilt.EntryPoints
import unnamed.LocalSnackbarUtil
import unnamed.Logger
import unnamed.MainTabState
import unnamed.NytTopAppBar
import unnamed.OnLifecycleEvent
import unnamed.PanelDeeplink
import unnamed.RibbonColors
import unnamed.RibbonDimens
import unnamed.RibbonEntryPoint
import unnamed.SearchDialogTheme
import unnamed.ToolbarTheme
import unnamed.currentComponentActivity
import unnamed.handleSearchResultClick
import unnamed.rememberPanelAnalyticsHandler
import kotlin.math.roundToInt

/**
 * Together with HeaderTopPadding this gives the collapsible header height that Toolbar measures
 * against, and the header bar is sized from the same two values, so the measured box and the drawn
 * bar stay the same height.
 */
private val HeaderHeight = 48.dp
/**
 * Top-level state shared by every composition in the process, so its value outlives this screen.
 * Only PagerContent writes it, and it stays null until a page has been shown.
 */
private val destinationPanelFlow = MutableStateFlow<PanelType?>(null)
/**
 * Holds the whole config of the current panel. PagerContent writes it, and Toolbar reads it
 * through rememberCurrentPanelConfigFlow to pick the banner's page name.
 */
private val currentPanelConfigFlow = MutableStateFlow<UserPanel?>(null)
private val HeaderTopPadding = RibbonDimens.headerTopPadding

@Composable
fun DestinationContent(
    mainTabState: MainTabState,
    modifier: Modifier = Modifier,
    viewModel: DestinationContentViewModel = hiltViewModel(),
    searchViewModel: DiscoverySearchViewModel = hiltViewModel(),
) {
    val snackbarUtil = LocalSnackbarUtil.current
    val tabRowHeight = 50.dp
    val searchTopPadding = 80.dp
    val activity = currentComponentActivity()
    // Any exception from the entry point lookup gives null, and then every tracing call below is
    // skipped by its safe call.
    val entryPoint = remember {
        try {
            EntryPoints.get(activity, RibbonEntryPoint::class.java)
        } catch (e: Exception) {
            null
        }
    }
    val todayTabTracing = entryPoint?.todayTabTracing()

    // Keyed on Unit, so refresh runs once each time this composable enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.refresh()
    }
    // The tracing span starts once on entering composition, after the tracer is marked inactive,
    // and is cancelled when the composable leaves.
    DisposableEffect(Unit) {
        todayTabTracing?.setActive(false)
        todayTabTracing?.startSpan("TodayPanelStart")
        onDispose {
            todayTabTracing?.cancel()
        }
    }
    // The network check runs only on ON_CREATE. Each ON_RESUME asks the view model to track the
    // current panel again.
    OnLifecycleEvent { event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                if (!viewModel.isNetworkOnline()) {
                    snackbarUtil.showNoNetworkMessage()
                }
            }
            Lifecycle.Event.ON_RESUME -> viewModel.trackCurrentPanel()
            else -> {}
        }
    }

    val uiState by viewModel.uiState.collectAsState()
    uiState?.let { viewState ->
        val deeplinkState by viewModel.deeplinkState.collectAsState()
        val defaultIndex = viewModel.getDefaultPanelIndex()
        // If the deeplink state is a PanelDeeplink, its panel's index is used; otherwise the
        // default index is used. For example, with enabled panels [A, B, C] and a deeplink to C,
        // the pager starts on page 2.
        val initialPage = (deeplinkState as? PanelDeeplink)
            ?.let { viewState.config.panelIndex(it.panel.panelId) }
            ?: defaultIndex
        // The pager is recreated whenever the set of enabled panels changes.
        val pagerState = key(viewState.config.enabledPanels().map { it.panelId }) {
            // initialPage only counts when a pager state is first created. That is why this call
            // sits under a key on the panel ids, so a new panel set gets a fresh start page.
            initializePagerState(initialPage, viewState.config, viewModel)
        }
        // Each list state is remembered under its panel id rather than its position, so a panel's
        // scroll position follows the panel when the enabled list changes around it.
        val destinationListStates = viewState.config.enabledPanels()
            .map { it.panelId }
            .associateWith { key(it) { rememberLazyListState() } }
        val defaultTabLoaded by viewModel.defaultTabLoaded.collectAsState()

        // When the default index changes, the pager moves there only while the default tab is not
        // yet loaded and no deeplink is pending, so a deeplinked page is never overridden.
        LaunchedEffect(defaultIndex) {
            if (!defaultTabLoaded && deeplinkState !is PanelDeeplink) {
                pagerState.animateScrollToPage(defaultIndex)
            }
        }
        LaunchedEffect(deeplinkState) {
            (deeplinkState as? PanelDeeplink)?.let { deeplink ->
                todayTabTracing?.setAttribute("context.deeplinkTarget" to deeplink.panel.panelId)
                // A deeplink closes search and clears its text before scrolling, so the dialog
                // does not stay open over the target panel.
                viewModel.setSearchVisible(false)
                searchViewModel.updateSearchText("")
                val panelIndex = viewState.config.panelIndex(deeplink.panel.panelId)
                pagerState.animateScrollToPage(panelIndex)
            }
        }
        LaunchedEffect(pagerState, viewState.config) {
            // Re-selecting the main tab returns to the default panel unless a deeplink is pending.
            // collectLatest cancels an animation still running when another reselect event
            // arrives, and the effect restarts when the pager or the config changes.
            mainTabState.reselectEvents.collectLatest {
                if (deeplinkState !is PanelDeeplink) {
                    pagerState.animateScrollToPage(viewState.config.defaultPanelIndex())
                }
            }
        }
        val uiSettings = viewModel.uiSettings
        // Runs again whenever the uiSettings value differs between recompositions, pushing the
        // current settings into the view model.
        LaunchedEffect(uiSettings) {
            viewModel.updateUiSettings(viewModel.uiSettings)
        }
        LifecycleLaunchedEffect(pagerState) {
            var pageSettledOnce = false
            // A panel is selected only once the pager is at rest, meaning the target and settled
            // pages agree. Swiping from page 0 to 1 gives (1, 0), which selects nothing; the later
            // (1, 1) selects panel 1.
            snapshotFlow { pagerState.targetPage to pagerState.settledPage }
                .collectLatest { (targetPage, settledPage) ->
                    val panel = viewState.config.enabledPanels().getOrNull(settledPage)
                    if (targetPage == settledPage && panel != null) {
                        // While a deeplink is pending, the first settle (the initial page) is not
                        // reported; every later settle is. The flag resets whenever this block
                        // restarts.
                        if (pageSettledOnce || deeplinkState !is PanelDeeplink) {
                            viewModel.selectPanel(panel)
                        }
                        pageSettledOnce = true
                    }
                }
        }

        Column(modifier = modifier) {
            // The logo jumps to the default panel without animation, while tab taps go through
            // onTabSelected so a repeat tap can scroll the list to the top.
            Toolbar(
                pagerState = pagerState,
                panels = viewState.config.enabledPanels(),
                tabRowHeight = tabRowHeight,
                mainTabState = mainTabState,
                onSearchClick = { viewModel.setSearchVisible(true) },
                onLogoClick = { pagerState.scrollToPage(viewState.config.defaultPanelIndex()) },
                onTabSelected = { _, panel ->
                    onTabSelected(viewModel, panel, destinationListStates, mainTabState)
                },
            )
            // With deferred loading on, only panels whose ids appear in this set are told they may
            // show or fetch content.
            val loadedPanelIds by viewModel.loadedPanelIds.collectAsState()
            PagerContent(
                pagerState = pagerState,
                offscreenPageLimit = viewModel.offscreenPageLimit(viewState.config.enabledPanels().size),
                scrollToTopRequested = viewState.scrollToTopRequested,
                isDefaultTabLoaded = defaultTabLoaded,
                config = viewState.config,
                isDeferredLoadingEnabled = viewModel.isDeferredLoadingEnabled,
                loadedPanelIds = loadedPanelIds,
                onScrollToTopHandled = { viewModel.setScrollToTopRequested(false) },
                destinationListStates = destinationListStates,
                mainTabState = mainTabState,
            )
        }

        // Placed outside the Column and composed only while isSearchVisible is true.
        SearchDialog(
            topPadding = searchTopPadding,
            isVisible = viewState.isSearchVisible,
            searchViewModel = searchViewModel,
            onSubBrandUrl = viewModel::openPanelForSubBrandUrl,
            onDismiss = { viewModel.setSearchVisible(false) },
        )
    }
}

@Composable
private fun initializePagerState(
    initialPage: Int,
    config: RibbonConfig,
    viewModel: DestinationContentViewModel,
): PagerState {
    // The page count lambda reads the number of enabled panels from the config passed in.
    val pagerState = rememberPagerState(initialPage = initialPage) {
        config.enabledPanels().size
    }
    // Runs on every recomposition of the keyed block, not only when the pager state is created, so
    // the view model is always bound to the current pager and config.
    viewModel.bindPagerState(config, pagerState)
    return pagerState
}

/**
 * When isVisible is false nothing is composed, so the collected flows and the remembered search
 * state are dropped on close and built afresh on each open.
 */
@Composable
fun SearchDialog(
    topPadding: Dp,
    isVisible: Boolean,
    searchViewModel: DiscoverySearchViewModel,
    onSubBrandUrl: (String) -> Boolean,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
) {
    if (isVisible) {
        val searchState = rememberDiscoverySearchState(topPadding)
        val searchResults = searchViewModel.searchResults.collectAsLazyPagingItems()
        val selectedFilters by searchViewModel.selectedFilters.collectAsState()
        // Until the flow emits, the UI state reads as SearchUiState.Open.
        val searchUiState = searchViewModel.searchUiState.collectAsState(initial = SearchUiState.Open).value
        val searchText = searchViewModel.searchText.collectAsState().value
        val suggestions by searchViewModel.suggestions.collectAsState()
        val searchMode by searchViewModel.searchMode.collectAsState()
        val resultsHeader by searchViewModel.resultsHeader.collectAsState()

        LaunchedEffect(Unit) {
            // Runs once per opening of the dialog and sends the current text back to the view
            // model.
            searchViewModel.updateSearchText(searchText)
        }

        // usePlatformDefaultWidth = false lets the dialog span the full screen width. A dismiss
        // request only calls onDismiss, while the screen's close action below also clears the
        // text.
        Dialog(
            onDismissRequest = { onDismiss() },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            SearchDialogTheme {
                val uriHandler = LocalUriHandler.current
                // The search text is cleared only when the handler reports that it took the url.
                // The boolean passes through unchanged.
                val onSubBrandUrlClick: (String) -> Boolean = { url ->
                    val handled = onSubBrandUrl(url)
                    if (handled) {
                        searchViewModel.updateSearchText("")
                    }
                    handled
                }
                // The snackbar host lives inside the dialog content and is drawn after the search
                // screen, so its messages appear on top of it.
                val snackbarHostState = remember { SnackbarHostState() }
                val scope = rememberCoroutineScope()
                // The message is resolved during composition because the coroutine that shows the
                // snackbar cannot read string resources.
                val noNetworkMessage = stringResource(R.string.no_network_message)

                Box(modifier = Modifier.fillMaxSize()) {
                    // Arguments are positional, so their order must match the screen's parameter
                    // list: the callbacks are text change, result click, suggestion, filter,
                    // close, and later link click and sub-brand url.
                    DiscoverySearchScreen(
                        searchState,
                        searchResults,
                        selectedFilters,
                        searchUiState,
                        searchText,
                        suggestions,
                        searchMode,
                        searchViewModel.isFilterEnabled,
                        { text -> searchViewModel.updateSearchText(text) },
                        { click ->
                            handleSearchResultClick(
                                click,
                                uriHandler,
                                searchViewModel::trackResultClick,
                                onSubBrandUrlClick,
                            )
                        },
                        { text -> searchViewModel.onSuggestionSelected(text) },
                        { text -> searchViewModel.onFilterSelected(text) },
                        {
                            onDismiss()
                            // Closing dismisses the dialog first and then clears the text, so the
                            // next opening starts empty.
                            searchViewModel.updateSearchText("")
                        },
                        modifier.fillMaxSize(),
                        resultsHeader,
                        { url ->
                            if (url == searchViewModel.helpUrl) {
                                // The help url is checked first, so it always opens directly, even
                                // if it also matched the section-front prefix.
                                uriHandler.openUri(url)
                            } else if (searchViewModel.isSectionFrontLinkEnabled &&
                                url.startsWith("nytimes://reader/sf/")
                            ) {
                                // The availability check suspends, so it runs in this content's
                                // scope and is cancelled if the dialog leaves composition. If the
                                // check fails, the no-network snackbar is shown instead of
                                // navigating.
                                scope.launch {
                                    if (searchViewModel.isSectionFrontAvailable(url)) {
                                        uriHandler.openUri(url)
                                    } else {
                                        snackbarHostState.showSnackbar(noNetworkMessage)
                                    }
                                }
                            } else {
                                uriHandler.openUri(url)
                            }
                        },
                        searchViewModel.helpUrl,
                        onSubBrandUrlClick,
                    )
                    // Anchored to the bottom centre of the full-screen box.
                    SnackbarHost(
                        snackbarHostState,
                        Modifier.align(Alignment.BottomCenter),
                    ) { data ->
                        Snackbar(data)
                    }
                }
            }
        }
    }
}

@Composable
fun Toolbar(
    pagerState: PagerState,
    panels: List<UserPanel>,
    tabRowHeight: Dp,
    mainTabState: MainTabState,
    onSearchClick: () -> Unit,
    onLogoClick: suspend () -> Unit,
    onTabSelected: suspend (Int, UserPanel) -> Unit,
) {
    val headerState = mainTabState.headerState
    val density = LocalDensity.current
    // The full height of the header in pixels. The header slides up by this amount at most,
    // leaving only the tab row visible.
    val headerHeightPx = with(density) { (HeaderHeight + HeaderTopPadding).toPx() }
    val tabRowHeightPx = with(density) { tabRowHeight.toPx() }
    // Holds the header height still shown, in pixels. It starts from heightOffset and is
    // overwritten on each layout pass, and the graphics layers read it during drawing, so a
    // collapse updates the header without recomposition.
    val headerOffset = remember { mutableFloatStateOf(headerState.heightOffset) }
    // Gives 0 when the header is fully shown and 1 when it is hidden, and gives 0 for a zero
    // height to avoid dividing by it. With a 120px header and 90px still shown, the fraction is 1
    // - 90/120 = 0.25.
    val collapseFraction: () -> Float = remember(headerHeightPx) {
        {
            if (headerHeightPx <= 0f) {
                0f
            } else {
                (1f - headerOffset.floatValue / headerHeightPx).coerceIn(0f, 1f)
            }
        }
    }
    val activity = currentComponentActivity()
    // Any lookup exception gives null, and the banner then gets a null manager and null event
    // senders.
    val entryPoint = remember {
        try {
            EntryPoints.get(activity, RibbonEntryPoint::class.java)
        } catch (e: Exception) {
            null
        }
    }
    val bannerManager = entryPoint?.aboveNavBannerManager()
    val context = LocalContext.current
    val currentPanel by rememberCurrentPanelConfigFlow().collectAsState()
    // Pages whose event asset is "home" are named "homepage". Other pages use et2name, falling
    // back to "homepage" when it is null or when no panel is current yet.
    val pageName = currentPanel?.let { panel ->
        (if (panel.analytics.eventAsset == "home") "homepage" else panel.analytics.et2name) ?: "homepage"
    } ?: "homepage"

    ToolbarTheme {
        Column(modifier = Modifier.background(RibbonColors.toolbar.color())) {
            // The banner sits above the collapsing header and does not collapse. Its click starts
            // an activity only if BannerIntents returns an intent.
            NytBannerHost(
                bannerManager,
                pageType = "homepage",
                freeMonthEventSender = entryPoint?.freeMonthTopOfNavEventSender(),
                topAppTipEventSender = entryPoint?.topAppTipEventSender(),
                pageName = pageName,
                onClick = {
                    val intent = BannerIntents.from(context).createIntent()
                    if (intent != null) {
                        context.startActivity(intent)
                    }
                },
            )
            // Shrinks the header area as the header state collapses and clips what scrolls out.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .layout { measurable, constraints ->
                        val offset = (headerHeightPx + headerState.heightOffset).roundToInt().toFloat()
                        // The value is written during layout so that collapseFraction, read in the
                        // draw phase, sees the height just measured.
                        headerOffset.floatValue = offset
                        val height = (offset + tabRowHeightPx).roundToInt().coerceAtLeast(0)
                        val placeable = measurable.measure(
                            constraints.copy(minHeight = height, maxHeight = height)
                        )
                        layout(placeable.width, height) {
                            placeable.placeRelative(0, 0)
                        }
                    }
                    .clipToBounds()
            ) {
                // The column ignores the box's fixed height and keeps its natural size, and
                // clipToBounds cuts off the overflow. Shifting it up by headerHeightPx times the
                // fraction keeps the tab row's top at the box's shrinking header edge, for example
                // 120 - 30 = 90px.
                Column(
                    modifier = Modifier
                        .wrapContentHeight(Alignment.Top, unbounded = true)
                        .graphicsLayer { translationY = -headerHeightPx * collapseFraction() }
                ) {
                    NYTHeader(onSearchClick, onLogoClick, collapseFraction)
                    RibbonTabRow(pagerState, panels, onTabSelected, tabRowHeight)
                }
            }
        }
    }
}

@Composable
fun NYTHeader(
    onSearchClick: () -> Unit,
    onLogoClick: suspend () -> Unit,
    collapseFraction: () -> Float = { 0f },
) {
    val scope = rememberCoroutineScope()
    // The header fades over the first half of the collapse: a fraction of 0.25 gives alpha 0.5,
    // and any fraction of 0.5 or more gives 0.
    val headerAlpha: () -> Float = { (1f - collapseFraction() / 0.5f).coerceIn(0f, 1f) }

    NytTopAppBar(
        title = {
            Box(
                modifier = Modifier
                    .padding(top = HeaderTopPadding)
                    .height(HeaderHeight)
                    .graphicsLayer { alpha = headerAlpha() }
                    .pointerInput(Unit) {
                        // onLogoClick suspends, so a tap launches it in this composable's scope.
                        detectTapGestures(onTap = { scope.launch { onLogoClick() } })
                    },
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painterResource(R.drawable.nyt_nameplate),
                    stringResource(R.string.the_new_york_times),
                )
            }
        },
        modifier = Modifier.height(HeaderHeight + HeaderTopPadding),
        actions = {
            IconButton(
                onClick = { onSearchClick() },
                modifier = Modifier
                    .padding(top = HeaderTopPadding)
                    .composablePosition("settingAccount")
                    .graphicsLayer { alpha = headerAlpha() },
            ) {
                Icon(Icons.Filled.Search, contentDescription = null)
            }
        },
        elevation = 0.dp,
        titleAlignment = Alignment.TopCenter,
        actionsAlignment = Alignment.TopEnd,
    )
}

@Composable
fun PagerContent(
    pagerState: PagerState,
    scrollToTopRequested: Boolean,
    onScrollToTopHandled: () -> Unit,
    destinationListStates: Map<String, LazyListState>,
    mainTabState: MainTabState,
    config: RibbonConfig,
    offscreenPageLimit: Int,
    isDefaultTabLoaded: Boolean,
    isDeferredLoadingEnabled: Boolean,
    loadedPanelIds: Set<String>,
) {
    // Derived from the current page, so the effect below fires once per panel change rather than
    // once per scroll frame. A page index past the end gives null.
    val currentPanel by remember {
        derivedStateOf { config.enabledPanels().getOrNull(pagerState.currentPage) }
    }
    val analyticsHandler = rememberPanelAnalyticsHandler(LocalContext.current)

    LaunchedEffect(currentPanel) {
        // The panel type, then the panel config, are published before the view is tracked. When no
        // panel matches, both flows get null.
        destinationPanelFlow.emit(currentPanel?.let { findPanelType(it) })
        currentPanelConfigFlow.emit(currentPanel)
        analyticsHandler.trackPanelView(currentPanel)
    }

    DestinationPager(pagerState, offscreenPageLimit) { page ->
        val panel = config.enabledPanels().getOrNull(page) ?: return@DestinationPager
        // Every page counts as visible when deferred loading is off. When it is on, a panel counts
        // as visible only once its id is in loadedPanelIds.
        val isVisible = !isDeferredLoadingEnabled || loadedPanelIds.contains(panel.panelId)
        // Web and Today destinations take the scroll-to-top request directly, and most other types
        // get their list state from the map. ProgrammedFeed and Web count as selected only when
        // their page is the settled one, so a page mid-swipe is not selected.
        when (findPanelType(panel)) {
            PanelType.ProgrammedFeed -> ProgrammedFeedDestinationContent(
                panel = panel,
                config = config,
                analyticsHandler = analyticsHandler,
                isDefaultTabLoaded = isDefaultTabLoaded,
                mainTabState = mainTabState,
                isSelected = pagerState.settledPage == page,
                isVisible = isVisible,
            )
            PanelType.Web -> WebUrlDestinationContent(
                panel,
                isDefaultTabLoaded,
                scrollToTopRequested,
                onScrollToTopHandled,
                mainTabState,
                isSelected = pagerState.settledPage == page,
            )
            PanelType.Today -> TodayDestination(
                panel,
                scrollToTopRequested,
                onScrollToTopHandled,
                mainTabState,
            )
            PanelType.Games -> GamesDestination(
                panel,
                getListState(panel, destinationListStates),
                mainTabState,
                isVisible = isVisible,
            )
            PanelType.Wirecutter -> WirecutterDestination(
                panel,
                getListState(panel, destinationListStates),
                isDefaultTabLoaded,
                mainTabState,
                isVisible = isVisible,
            )
            PanelType.Cooking -> CookingDestination(
                panel,
                isDefaultTabLoaded,
                getListState(panel, destinationListStates),
                mainTabState,
                canFetchContent = isVisible,
            )
            PanelType.Athletic -> TheAthleticDestination(
                panel,
                isDefaultTabLoaded,
                getListState(panel, destinationListStates),
                mainTabState,
                isVisible = isVisible,
            )
            PanelType.Sections -> SectionsDestination(
                panel,
                isDefaultTabLoaded,
                getListState(panel, destinationListStates),
                mainTabState,
                isVisible = isVisible,
            )
            PanelType.SectionFront -> SectionFrontDestination(
                panel,
                isDefaultTabLoaded,
                getListState(panel, destinationListStates),
                mainTabState,
                canFetchContent = isVisible,
            )
            // An unmatched panel type is logged and its page stays empty.
            null -> Logger.e("Unknown panel type: " + panel.panelType)
        }
    }
}

// Re-selecting the current tab scrolls its list back to the top.
private suspend fun onTabSelected(
    viewModel: DestinationContentViewModel,
    panel: UserPanel,
    destinationListStates: Map<String, LazyListState>,
    mainTabState: MainTabState,
) {
    // Only a tap on the panel that is already current scrolls, and only if that panel has a list
    // state. With delegation on, the request goes through view model state, which destinations
    // clear through onScrollToTopHandled.
    if (viewModel.isCurrentPanel(panel)) {
        val listState = destinationListStates[panel.panelId]
        if (listState != null) {
            if (viewModel.isScrollToTopDelegated) {
                viewModel.setScrollToTopRequested(true)
            } else {
                // The header is expanded before the list animates back to item 0. selectPanel runs
                // only after that animation returns, because animateScrollToItem suspends.
                mainTabState.headerState.heightOffset = 0f
                listState.animateScrollToItem(0)
            }
        }
    }
    viewModel.selectPanel(panel)
}

@Composable
fun rememberDestinationPanelFlow(): StateFlow<PanelType?> =
    remember { destinationPanelFlow.asStateFlow() }

@Composable
fun rememberCurrentPanelConfigFlow(): StateFlow<UserPanel?> =
    remember { currentPanelConfigFlow.asStateFlow() }

@Composable
private fun getListState(
    panel: UserPanel,
    destinationListStates: Map<String, LazyListState>,
): LazyListState = destinationListStates[panel.panelId] ?: rememberLazyListState()
