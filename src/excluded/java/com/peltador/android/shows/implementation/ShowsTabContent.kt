/*
 * Renders the Shows tab as a refreshable screen that crossfades between a loading shimmer, an
 * error message and a lazy feed, all driven by ShowsTabViewModel's UI state. User actions,
 * impressions and visibility changes go up to the view model as ShowsEvent intents through
 * onIntent. One-shot ShowsEffect values come back from the view model's effect stream and are
 * turned into the navigation callbacks the caller supplied. ShowsTabContent binds each feed
 * callback to one specific event, and ShowsFeed lays out the sections in a fixed order. The
 * private zone composables adapt card-level callbacks by adding a preview zone, a fixed tracking
 * label or a list position. Lifecycle resume and pause are forwarded as intents, and leaving
 * composition sends Stop and then Reset.
 */
package com.peltador.android.shows.implementation

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onVisibilityChanged
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.n0
import androidx.compose.ui.semantics.o0
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.peltador.android.shows.domain.model.AlgoTracking
import com.peltador.android.shows.implementation.composable.Zone3Carousel

import unnamed.BrowseAllShowsButton
import unnamed.DontMissItem
import unnamed.ImpressionTracker
import unnamed.PerShowZone
import unnamed.PinnedShow
import unnamed.R as CoreR
import unnamed.RefreshableContent
import unnamed.ScreenSemanticsMode
import unnamed.ShowsFeedHeaders
import unnamed.ShowsTabUiState
import unnamed.SpacingTokens
import unnamed.YourShowsItem
import unnamed.pinnedShowCard
import unnamed.showCarouselContent
import unnamed.showsErrorMessage
import unnamed.showsTabShimmer

/**
 * Shows tab screen backed by [ShowsTabViewModel].
 */
@Composable
public fun ShowsTabContent(
    onShowClick: (showUri: String, tracking: AlgoTracking?) -> Unit,
    onBrowseAllShowsClick: () -> Unit,
    statusBarPadding: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    viewModel: ShowsTabViewModel = hiltViewModel(),
) {
    // The lifecycle owner keys both effects below, so if it changes, the observer is moved to the
    // new lifecycle and effect collection restarts against it.
    val lifecycleOwner = LocalLifecycleOwner.current
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so while
    // the screen is stopped it keeps the last state it received; uiState.value is read at use
    // sites so each recomposition sees the current value.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so OnPageShown is sent once each time this composable enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.onIntent(ShowsEvent.OnPageShown)
    }

    // Adding an observer replays lifecycle events up to the current state, so if the owner is
    // already resumed, an ON_RESUME reaches the view model right after registration; other events
    // are ignored.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> viewModel.onIntent(ShowsEvent.OnResume)
                Lifecycle.Event.ON_PAUSE -> viewModel.onIntent(ShowsEvent.OnPause)
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Runs when the owner changes or the screen leaves composition; the observer is removed
        // first, so no pause or resume arrives after Stop and Reset, which are sent in that order.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            viewModel.onIntent(ShowsEvent.Stop)
            viewModel.onIntent(ShowsEvent.Reset)
        }
    }

    LaunchedEffect(lifecycleOwner) {
        // repeatOnLifecycle cancels collection when the lifecycle falls below STARTED and restarts
        // it on return, so navigation callbacks are never invoked while the screen is stopped.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.effect.collect { effect ->
                when (effect) {
                    is ShowsEffect.NavigateToShow -> {
                        // Direct navigation passes on the tracking that is already attached to the
                        // effect, which may be null.
                        onShowClick(effect.showUri, effect.algoTracking)
                    }
                    is ShowsEffect.NavigateToShowFromZone1 -> {
                        // Zone effects carry raw concierge echo fields, so AlgoTracking is built
                        // here from the id and mode; the Zone1 and Zone3 branches produce the same
                        // call.
                        onShowClick(
                            effect.showUri,
                            AlgoTracking(
                                algoId = effect.conciergeEchoId,
                                mode = effect.conciergeEchoMode,
                            ),
                        )
                    }
                    is ShowsEffect.NavigateToShowFromZone3 -> {
                        onShowClick(
                            effect.showUri,
                            AlgoTracking(
                                algoId = effect.conciergeEchoId,
                                mode = effect.conciergeEchoMode,
                            ),
                        )
                    }
                    is ShowsEffect.BrowseAllClicked -> onBrowseAllShowsClick()
                }
            }
        }
    }

    // Resolved in composition because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda below.
    val title = stringResource(CoreR.string.shows_screen_title)
    val combinedDownloadState = uiState.value.combinedDownloadState
    val isRefreshing = uiState.value.isRefreshing

    // onRefresh only sends OnRefresh; the refreshing flag and download state are read from the
    // view model's state and are not tracked locally.
    RefreshableContent(
        combinedDownloadState = combinedDownloadState,
        onRefresh = { viewModel.onIntent(ShowsEvent.OnRefresh) },
        modifier = statusBarPadding
            .f()
            .semantics(mergeDescendants = false) {
                o0(title)
                n0(ScreenSemanticsMode.standard())
            },
        screenPadding = PaddingValues(top = SpacingTokens.screenTopPadding),
        isRefreshing = isRefreshing,
    ) {
        // Crossfade is keyed on the screen value, so moving between Loading, Error and Content
        // fades over 300 ms, while data changes within Content do not restart the animation
        // because the target stays the same.
        Crossfade(
            targetState = uiState.value.screen,
            modifier = Modifier.f(),
            animationSpec = tween(durationMillis = 300),
            label = "shows_loading",
        ) { targetScreen ->
            when (targetScreen) {
                ShowsScreen.Loading -> showsTabShimmer()
                ShowsScreen.Error -> showsErrorMessage()
                ShowsScreen.Content -> {
                    // Reads the current state inside the Content branch, so the feed always
                    // renders the latest data rather than a value captured when the crossfade
                    // started.
                    val state = uiState.value
                    // Each feed callback becomes exactly one ShowsEvent, and the feed never
                    // navigates itself; navigation happens only when the view model emits a
                    // ShowsEffect, which the collector above handles. For example,
                    // onZone2Click("uri", "e1", "m", 2) becomes OnRecentCatalogHeroViewed with
                    // position = 2. The dismiss callback discards its string argument and sends
                    // OnPinnedKebabClick.
                    ShowsFeed(
                        state = state,
                        listState = listState,
                        onShowClick = { uri, tracking -> viewModel.onIntent(ShowsEvent.OnShowShowCarousel(showUri = uri, tracking = tracking)) },
                        onBrowseAllClick = { viewModel.onIntent(ShowsEvent.OnBrowseAllShows) },
                        onAlgoClick = { uri, eid, algo, mode -> viewModel.onIntent(ShowsEvent.OnPlaybackEpisode(showUri = uri, episodeUuid = eid, algoTracking = algo, conciergeMode = mode)) },
                        onItemDismiss = { viewModel.onIntent(ShowsEvent.OnPinnedKebabClick) },
                        onHeroZoneClick = { uri, zone, cz -> viewModel.onIntent(ShowsEvent.OnHeroKebabClick(showUri = uri, zone = zone, dontMissItPos = cz)) },
                        onHeaderClick = { text -> viewModel.onIntent(ShowsEvent.OnDontMissItKebabClick(headerText = text)) },
                        onShowSelected = { showUri -> viewModel.onIntent(ShowsEvent.OnCarouselItemKebabClick(showUri = showUri)) },
                        onZone3ItemClick = { algo, eid, mode, past -> viewModel.onIntent(ShowsEvent.OnPinnedViewed(algoId = algo, episodeUuid = eid, conciergeMode = mode, pastEventData = past)) },
                        onZone2ItemClick = { algo, eid, mode, past, pos ->
                            viewModel.onIntent(
                                ShowsEvent.OnYourShowsHeroViewed(algoId = algo, episodeUuid = eid, conciergeMode = mode, pastEventData = past, position = pos),
                            )
                        },
                        onZone1ItemClick = { algo, eid, mode, past, pos ->
                            viewModel.onIntent(
                                ShowsEvent.OnDontMissItItemViewed(algoId = algo, episodeUuid = eid, conciergeMode = mode, pastEventData = past, position = pos),
                            )
                        },
                        onZone2Click = { uri, eid, mode, pos ->
                            viewModel.onIntent(
                                ShowsEvent.OnRecentCatalogHeroViewed(showUri = uri, episodeUuid = eid, conciergeMode = mode, position = pos),
                            )
                        },
                        onZone3Click = { showUri, eid, mode, carouselZone, itemPos ->
                            viewModel.onIntent(
                                ShowsEvent.OnRecentCatalogCarouselItemViewed(
                                    showUri = showUri,
                                    episodeUuid = eid,
                                    conciergeMode = mode,
                                    carouselZone = carouselZone,
                                    itemPosition = itemPos,
                                ),
                            )
                        },
                        onPinnedAction = { viewModel.onIntent(ShowsEvent.OnFooterViewed) },
                        onZone1Preview = { uri, zone, muted ->
                            viewModel.onIntent(ShowsEvent.OnClipMuteChanged(showUri = uri, zone = zone, isMuted = muted))
                        },
                        onZone2Preview = { uri, zone, muted ->
                            viewModel.onIntent(ShowsEvent.OnClipPlaybackChanged(showUri = uri, zone = zone, isPlaying = muted))
                        },
                        onZonePreview = { uri, zone ->
                            viewModel.onIntent(ShowsEvent.OnClipThreeSecondsConsumed(showUri = uri, zone = zone))
                        },
                        onIndexSelected = { i ->
                            viewModel.onIntent(ShowsEvent.OnDontMissItActiveCardChanged(index = i))
                        },
                        onFilterToggle = { expanded ->
                            viewModel.onIntent(ShowsEvent.OnDontMissItVisibilityChanged(isExpanded = expanded))
                        },
                        onFollowToggle = { uri, isFollowed ->
                            viewModel.onIntent(ShowsEvent.OnTeaserVisibilityChanged(showUri = uri, followed = isFollowed))
                        },
                    )
                }
            }
        }
    }
}

/**
 * Builds the feed as one LazyColumn in a fixed order: show shelf, pinned show, your shows, the
 * don't-miss carousel, per-show zones and the footer. Each section is left out when its list is
 * empty, its value is null or, for the footer, its flag is false. Callbacks are passed down
 * unchanged, so one handler serves every section that receives it.
 */
@Composable
private fun ShowsFeed(
    state: ShowsTabUiState,
    listState: LazyListState,
    onShowClick: (String, AlgoTracking?) -> Unit,
    onBrowseAllClick: () -> Unit,
    onAlgoClick: (String, String, Map<String, Any?>?, String?) -> Unit,
    onItemDismiss: (String) -> Unit,
    onHeroZoneClick: (String, HeroZone, Int) -> Unit,
    onHeaderClick: (String) -> Unit,
    onShowSelected: (String) -> Unit,
    onZone3ItemClick: (String, String?, String?, Map<String, Any?>?) -> Unit,
    onZone2ItemClick: (String, String?, String?, Map<String, Any?>?, Int) -> Unit,
    onZone1ItemClick: (String, String?, String?, Map<String, Any?>?, Int) -> Unit,
    onZone2Click: (String, String?, String?, Int) -> Unit,
    onZone3Click: (String, String?, String?, Int, Int) -> Unit,
    onPinnedAction: () -> Unit,
    onZone1Preview: (String, ShowsPreviewZone, Boolean) -> Unit,
    onZone2Preview: (String, ShowsPreviewZone, Boolean) -> Unit,
    onZonePreview: (String, ShowsPreviewZone) -> Unit,
    onIndexSelected: (Int) -> Unit,
    onFilterToggle: (Boolean) -> Unit,
    onFollowToggle: (showUri: String, isFollowed: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier.f(),
        state = listState,
    ) {
        if (state.carouselList.isNotEmpty()) {
            // Stable string keys let the list keep its scroll position and item state when
            // sections above this one appear or disappear between states.
            item(key = "showShelf") {
                ShowShelfContent(
                    state = state,
                    onBrowseAllClick = onBrowseAllClick,
                    onShowClick = onShowClick,
                )
            }
        }

        // A null pinned show removes this item entirely; the key zone1 belongs to this item alone.
        state.pinned?.let { content ->
            item(key = "zone1") {
                PinnedShowZone(
                    content = content,
                    onZone3ItemClick = onZone3ItemClick,
                    onFollowToggle = onFollowToggle,
                    onAlgoClick = onAlgoClick,
                    onShowClick = onShowClick,
                    onItemDismiss = onItemDismiss,
                    onZone1Preview = onZone1Preview,
                    onZone2Preview = onZone2Preview,
                    onZonePreview = onZonePreview,
                )
            }
        }

        if (state.yourShows.isNotEmpty()) {
            // The header is its own keyed item, so it is emitted only when at least one of your
            // shows follows it.
            item("zone2Header", content = ShowsFeedHeaders.yourShowsHeader())
            // Keys come from zone2Key, which uses only the item id; two items with the same id
            // would give LazyColumn a duplicate key, which it rejects at runtime.
            items(
                count = state.yourShows.size,
                key = { zone2Key(it, state.yourShows[it]) },
            ) { index ->
                ShowsTabItemContent(
                    item = state.yourShows[index],
                    index = index,
                    onZone2ItemClick = onZone2ItemClick,
                    state = state,
                    onFollowToggle = onFollowToggle,
                    onAlgoClick = onAlgoClick,
                    onShowClick = onShowClick,
                    onHeroZoneClick = onHeroZoneClick,
                    onZone1Preview = onZone1Preview,
                    onZone2Preview = onZone2Preview,
                    onZonePreview = onZonePreview,
                )
            }
        }

        // The don't-miss zone is a single list item; paging inside it is handled by Zone3Carousel,
        // and page changes are reported through onIndexSelected.
        state.dontMissIt?.let { content ->
            item(key = "zone3") {
                DontMissItZone(
                    content = content,
                    onAlgoClick = onAlgoClick,
                    onShowClick = onShowClick,
                    onZone1ItemClick = onZone1ItemClick,
                    onHeaderClick = onHeaderClick,
                    onFilterToggle = onFilterToggle,
                    onIndexSelected = onIndexSelected,
                    onZone1Preview = onZone1Preview,
                    onZone2Preview = onZone2Preview,
                    onZonePreview = onZonePreview,
                )
            }
        }

        // Only the header is guarded here; the items call below produces no rows when the list is
        // empty, so the header and its rows always appear together.
        if (state.perShowZones.isNotEmpty()) {
            item("zone4Header", content = ShowsFeedHeaders.perShowZonesHeader())
        }
        // Per-show rows are keyed by zone4Key, so ids must be unique within perShowZones; the
        // zone4: prefix keeps these keys distinct from your-shows rows.
        items(
            count = state.perShowZones.size,
            key = { zone4Key(it, state.perShowZones[it]) },
        ) { index ->
            ShowsTabSectionItemContent(
                item = state.perShowZones[index],
                index = index,
                onZone2Click = onZone2Click,
                onShowClick = onShowClick,
                onAlgoClick = onAlgoClick,
                onShowSelected = onShowSelected,
                onZone3Click = onZone3Click,
                state = state,
                onFollowToggle = onFollowToggle,
                onHeroZoneClick = onHeroZoneClick,
                onZone1Preview = onZone1Preview,
                onZone2Preview = onZone2Preview,
                onZonePreview = onZonePreview,
            )
        }

        // The footer depends only on the showFooter flag, not on whether any other section is
        // present.
        if (state.showFooter) {
            item("footer") {
                FooterContent(onPinnedAction = onPinnedAction, onBrowseAllClick = onBrowseAllClick)
            }
        }
    }
}

/**
 * Shelf items open a show without tracking: a click on uri X calls onShowClick(X, null), which
 * ShowsTabContent sends as OnShowShowCarousel with tracking null.
 */
@Composable
private fun ShowShelfContent(
    state: ShowsTabUiState,
    onBrowseAllClick: () -> Unit,
    onShowClick: (String, AlgoTracking?) -> Unit,
) {
    showCarouselContent(
        state = state.carouselList,
        isExpanded = true,
        onBrowseAllClick = onBrowseAllClick,
        onItemClick = { uri -> onShowClick(uri, null) },
    )
}

/**
 * Wraps the pinned card so that, when ImpressionTracker reports it as viewed, the pinned show's
 * uri, show uuid, algo id and event params go to onZone3ItemClick, which ShowsTabContent sends as
 * OnPinnedViewed.
 */
@Composable
private fun PinnedShowZone(
    content: PinnedShow,
    onAlgoClick: (String, String, Map<String, Any?>?, String?) -> Unit,
    onShowClick: (String, AlgoTracking?) -> Unit,
    onFollowToggle: (String, Boolean) -> Unit,
    onItemDismiss: (String) -> Unit,
    onZone1Preview: (String, ShowsPreviewZone, Boolean) -> Unit,
    onZone2Preview: (String, ShowsPreviewZone, Boolean) -> Unit,
    onZone3ItemClick: (String, String?, String?, Map<String, Any?>?) -> Unit,
    onZonePreview: (String, ShowsPreviewZone) -> Unit,
) {
    ImpressionTracker(onViewed = {
        onZone3ItemClick(content.uri, content.showUuid, content.onEdAlgoId, content.conciergeEchoEventParams)
    }) {
        Zone1Shows(
            content = content,
            onFollowToggle = onFollowToggle,
            onAlgoClick = onAlgoClick,
            onShowClick = onShowClick,
            onItemDismiss = onItemDismiss,
            onZone1Preview = onZone1Preview,
            onZone2Preview = onZone2Preview,
            onZonePreview = onZonePreview,
        )
    }
}

/**
 * Adapts the pinned card's callbacks: preview toggles and consumed preview time are tagged with
 * ShowsPreviewZone.Z1_PINNED, and follow clicks add a fixed tracking label, the pinned show's
 * event params and its show uuid.
 */
@Composable
private fun Zone1Shows(
    content: PinnedShow,
    onFollowToggle: (String, Boolean) -> Unit,
    onAlgoClick: (String, String, Map<String, Any?>?, String?) -> Unit,
    onShowClick: (String, AlgoTracking?) -> Unit,
    onItemDismiss: (String) -> Unit,
    onZone1Preview: (String, ShowsPreviewZone, Boolean) -> Unit,
    onZone2Preview: (String, ShowsPreviewZone, Boolean) -> Unit,
    onZonePreview: (String, ShowsPreviewZone) -> Unit
) {
    val spacing = SpacingTokens
    // Top and horizontal padding are applied; the bottom edge gets no padding.
    val cardModifier = Modifier
        .padding(top = spacing.verticalPadding)
        .padding(horizontal = spacing.horizontalPadding)
    // The card counts as visible once at least half of it is on screen, and each change is sent as
    // onFollowToggle(uri, visible), which ShowsTabContent sends as OnTeaserVisibilityChanged.
    pinnedShowCard(
        item = content,
        modifier = cardModifier.onVisibilityChanged(minFractionVisible = 0.5f) { visible ->
            onFollowToggle(content.uri, visible)
        },
        onFollowButtonClicked = { uri ->
            onAlgoClick(uri, "shows-tab-z1-editorial-importance", content.conciergeEchoEventParams, content.showUuid)
        },
        onYourFollowingShowsCardClicked = onShowClick,
        onDismissAction = onItemDismiss,
        onZone1PreviewToggled = { uri, muted ->
            onZone1Preview(uri, ShowsPreviewZone.Z1_PINNED, muted)
        },
        onZone2PreviewToggled = { uri, playing ->
            onZone2Preview(uri, ShowsPreviewZone.Z1_PINNED, playing)
        },
        onPreviewTimeConsumed = { uri -> onZonePreview(uri, ShowsPreviewZone.Z1_PINNED) },
    )
}

/**
 * The index is not used, so a row keeps its key when it moves within the list; for an item whose
 * id is 7 the key is "zone2:7".
 */
private fun zone2Key(index: Int, item: YourShowsItem): Any {
    return "zone2:${item.id}"
}

/**
 * Adapts the carousel's callbacks for the don't-miss zone and tags previews with
 * ShowsPreviewZone.Z3_DONT_MISS_IT. The zone counts as visible once a tenth of it is on screen,
 * and each change is sent as OnDontMissItVisibilityChanged.
 */
@Composable
private fun DontMissItZone(
    content: DontMissItem,
    onAlgoClick: (String, String, Map<String, Any?>?, String?) -> Unit,
    onShowClick: (String, AlgoTracking?) -> Unit,
    onFilterToggle: (Boolean) -> Unit,
    onZone1ItemClick: (String, String?, String?, Map<String, Any?>?, Int) -> Unit,
    onZone1Preview: (String, ShowsPreviewZone, Boolean) -> Unit,
    onHeaderClick: (String) -> Unit,
    onIndexSelected: (Int) -> Unit,
    onZone2Preview: (String, ShowsPreviewZone, Boolean) -> Unit,
    onZonePreview: (String, ShowsPreviewZone) -> Unit,
) {
    val spacing = SpacingTokens
    // A follow click looks up its card by uri; if no card matches, the call still happens, with
    // null params and uuid. Mute toggles carry no uri, so the card is found through activeIndex,
    // and an index outside the items list drops the toggle. CTA clicks pass the card's index,
    // which becomes the position in OnDontMissItItemViewed.
    Zone3Carousel(
        content = content,
        modifier = Modifier.padding(top = spacing.verticalPadding).onVisibilityChanged(minFractionVisible = 0.1f) {
            onFilterToggle(it)
        },
        onFollowButtonClicked = { uri ->
            val item = content.items.firstOrNull { it.uri == uri }
            onAlgoClick(uri, "shows-tab-z3-important-plus-personalized", item?.conciergeEchoEventParams, item?.showUuid)
        },
        onYourFollowingShowsCardClicked = onShowClick,
        onZone1PreviewToggled = { muted ->
            // Applies to the card currently shown in the carousel.
            content.items.getOrNull(content.activeIndex)?.uri?.let { uri ->
                onZone1Preview(uri, ShowsPreviewZone.Z3_DONT_MISS_IT, muted)
            }
        },
        onMoreMenuAction = onHeaderClick,
        onCtaButtonClicked = { card, index ->
            onZone1ItemClick(card.uri, card.showUuid, card.onEdAlgoId, card.conciergeEchoEventParams, index)
        },
        onPageChanged = onIndexSelected,
        onZone2PreviewToggled = { uri, playing ->
            onZone2Preview(uri, ShowsPreviewZone.Z3_DONT_MISS_IT, playing)
        },
        onPreviewTimeConsumed = { uri -> onZonePreview(uri, ShowsPreviewZone.Z3_DONT_MISS_IT) },
    )
}

/**
 * Uses the same scheme as zone2Key with the zone4: prefix; the index is not used.
 */
private fun zone4Key(index: Int, item: PerShowZone): Any {
    return "zone4:${item.id}"
}

/**
 * An impression of the footer sends OnFooterViewed through onPinnedAction, while a click on its
 * button goes to onBrowseAllClick and becomes OnBrowseAllShows.
 */
@Composable
private fun FooterContent(onPinnedAction: () -> Unit, onBrowseAllClick: () -> Unit) {
    ImpressionTracker(onViewed = onPinnedAction) {
        FooterButton(onBrowseAllClick)
    }
}

/**
 * Horizontal spacing is applied to both sides and vertical spacing to the top and bottom of the
 * browse-all button.
 */
@Composable
private fun FooterButton(onClick: () -> Unit) {
    val spacing = SpacingTokens
    BrowseAllShowsButton(
        onClick = onClick,
        modifier = Modifier.padding(horizontal = spacing.horizontalPadding, vertical = spacing.verticalPadding),
    )
}
