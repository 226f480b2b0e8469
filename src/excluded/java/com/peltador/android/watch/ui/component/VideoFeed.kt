/*
 * Shows a vertically paged feed of videos in a LazyColumn that sits inside a comments bottom sheet
 * scaffold, and forwards playback, scrub, save, share, mute and link actions to caller lambdas
 * together with the item's index. VideoFeed owns the shared screen state (active index, seek
 * label, scroll enablement, onboarding flag, scroll target) and passes it down to one
 * VideoContainer per video item. VideoContainer gets a player handle for its item, reports
 * lifecycle events and draws overlays. VideoItem draws a live surface only for the active item
 * that has a player, and an image placeholder otherwise. Scroll requests from the scroll-to-top
 * flow and from FeedEffect events both go through scrollToItem. That function reports the item
 * being left, animates the list and then sends the scrolled-to-top analytics.
 */
package com.peltador.android.watch.ui.component

import androidx.compose.foundation.lazy.LazyListState
import unnamed.AnalyticEvents
import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastRoundToInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.SURFACE_TYPE_SURFACE_VIEW
import androidx.media3.ui.compose.modifiers.resizeWithContentScale
import androidx.media3.ui.compose.state.rememberPresentationState
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.peltador.android.comments.comments.view.CommentsAnalyticsContext
import com.peltador.android.comments.comments.view.CommentsBottomSheetScaffold
import com.peltador.android.comments.comments.view.CommentsStartDestination
import com.peltador.android.comments.comments.view.rememberSheetState
import com.peltador.android.share.ShareContentType
import com.peltador.android.share.sheet.ShareBottomSheetRequest
import com.peltador.android.share.sheet.ShareSheetLauncher
import com.peltador.android.videomedia3.ui.state.PlaybackState
import com.peltador.android.videomedia3.ui.state.rememberVideoPlayerState
import com.peltador.android.videomedia3.ui.state.showsDimOverlay
import com.peltador.android.watch.R
import com.peltador.android.watch.analytics.TrackVideoPlayerEvents
import com.peltador.android.watch.interaction.gestures.videoGestures
import com.peltador.android.watch.ui.state.FeedEffect
import com.peltador.android.watch.ui.state.FeedUiItemType
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.OnResumeEffect
import unnamed.SavedItem
import unnamed.ShareSheetState
import unnamed.SummaryBackground
import unnamed.SummaryOverlay
import unnamed.VideoPlayerHandle
import unnamed.VideoViewLifecycle
import unnamed.WatchColors
import unnamed.WatchDimensions
import unnamed.alertIconSize
import unnamed.alertTextStyle
import unnamed.captionsPadding
import unnamed.captionsTextStyle
import unnamed.centeredItemIndex
import unnamed.findComponentActivity
import unnamed.gestureAreaFraction
import unnamed.isLargeScreen
import unnamed.logDebug
import unnamed.onKeyboardSelect
import unnamed.rememberFeedFlingBehavior
import unnamed.rememberVideoContentScale
import unnamed.videoAspectModifier

/**
 * Jumps straight to indexToScroll with no animation and no check against the current index, so the
 * callback and, for index 0, onScrolledToTop fire even when the list is already there.
 */
private suspend fun scrollToItemSardine(
    onScrollToItem: ((Boolean, Int) -> Unit)?,
    indexToScroll: Int,
    lazyListState: LazyListState,
    analyticEvents: AnalyticEvents,
) {
    // The callback receives true before the list moves, so a listener sees the scroll start before
    // any position change.
    onScrollToItem?.invoke(true, indexToScroll)
    lazyListState.scrollToItem(
        index = indexToScroll
    )

    if (indexToScroll == 0) {
        analyticEvents.onScrolledToTop()
    }
}

/**
 * One 300 ms linear spec shared by the fade-in and fade-out of the summary content.
 */
val VisibilityAnimationSpec = tween<Float>(durationMillis = 300, easing = LinearEasing)

/**
 * Derives the active item from the list's first visible index. Every per-item action is forwarded
 * with that item's index. Comments, back, pause and scroll-to-top are coordinated so the comments
 * sheet closes when the feed moves away or the screen leaves the foreground.
 */
@Composable
fun VideoFeed(
    scrollToTopFlow: Flow<Int>,
    uiEvents: Flow<FeedEffect>,
    lazyListState: LazyListState,
    getPlayer: (String) -> VideoPlayerHandle?,
    videoDataList: List<FeedUiItemType>,
    isSaveEnabled: Boolean,
    isMuted: Boolean,
    shareSheetState: ShareSheetState,
    onShareClick: (FeedUiItemType.VideoFeedUiItem) -> Unit,
    speedUpItemIds: Set<String>,
    onSaveClick: (Int, FeedUiItemType.VideoFeedUiItem) -> Unit,
    onSaveToggled: (SavedItem, Boolean) -> Unit,
    isAutoPlayEnabled: Boolean,
    isOnboardingComplete: Boolean,
    onPlayRequested: (Boolean, Int, FeedUiItemType) -> Unit,
    onActiveItemChanged: (Int, FeedUiItemType) -> Unit,
    onScrubStart: (Int, FeedUiItemType.VideoFeedUiItem) -> Unit,
    onScrubEnd: (Int, FeedUiItemType.VideoFeedUiItem, Long) -> Unit,
    onMuteClick: (Int, FeedUiItemType.VideoFeedUiItem) -> Unit,
    onPlaybackSpeedChange: (Int, FeedUiItemType.VideoFeedUiItem, Float) -> Unit,
    onTogglePlayback: (Int, FeedUiItemType.VideoFeedUiItem, PlaybackState?) -> Unit,
    onUserScroll: () -> Unit,
    onLinkClick: (ComponentActivity, Int, FeedUiItemType.VideoFeedUiItem, String) -> Unit,
    onScrollToItem: (Boolean, Int) -> Unit,
    viewLifecycle: VideoViewLifecycle,
    analyticEvents: AnalyticEvents,
    isCommentsSheetEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    var showOnboarding by remember { mutableStateOf(false) }
    var seekLabelState by remember { mutableStateOf(SeekLabelState.None) }
    // -1 matches no list position, so the end-of-scroll check below cannot pass until
    // HandleUiEvents records a real target.
    var scrollToIndex by remember { mutableIntStateOf(-1) }
    var isProgrammaticScrollInProgress by remember { mutableStateOf(false) }
    // Saveable, so the active index survives recreation. Its first value comes from
    // centeredItemIndex applied to the list state.
    var currentIndex by rememberSaveable { mutableIntStateOf(centeredItemIndex(lazyListState)) }
    // Wrapped in rememberUpdatedState so the long-running collector below always calls a lambda
    // that sees the latest list and onActiveItemChanged. A negative index is ignored. An index
    // past the end still updates currentIndex but sends no callback, because getOrNull returns
    // null.
    val currentActiveItemChangeHandler by rememberUpdatedState { index: Int ->
        if (index >= 0) {
            currentIndex = index
            videoDataList.getOrNull(currentIndex)?.let { onActiveItemChanged(currentIndex, it) }
        }
    }

    // When autoplay is on, the block passed to OnResumeEffect asks to play the item at
    // currentIndex, with false as the first argument.
    OnResumeEffect {
        if (isAutoPlayEnabled) {
            videoDataList.getOrNull(currentIndex)?.let { onPlayRequested(false, currentIndex, it) }
        }
    }

    HandleScrollToTop(scrollToTopFlow, videoDataList, currentIndex, viewLifecycle, analyticEvents, lazyListState)

    // Keyed on the list, so replacing the list restarts collection. Because items fill the
    // viewport, moving forward from item 2 keeps index 2 until item 2 has fully left the top.
    // Moving back switches to 1 as soon as any part of item 1 shows.
    LaunchedEffect(lazyListState, videoDataList) {
        snapshotFlow { lazyListState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect { index ->
                if (index != currentIndex) {
                    currentActiveItemChangeHandler(index)
                }
            }
    }

    // Report the end of a programmatic scroll once the list has come to rest on the target item.
    LaunchedEffect(Unit) {
        // These state reads are live because each var is backed by MutableState. The report fires
        // only when the list stops on the recorded target. A stop anywhere else, such as after the
        // user interrupts the scroll, leaves the flag set until a later stop lands on the target.
        snapshotFlow { lazyListState.isScrollInProgress }
            .distinctUntilChanged()
            .collect { isScrolling ->
                if (!isScrolling && isProgrammaticScrollInProgress && currentIndex == scrollToIndex) {
                    // The flag is cleared before the callback so a later scroll stop on the same
                    // index is not reported a second time.
                    isProgrammaticScrollInProgress = false
                    onScrollToItem(false, scrollToIndex)
                }
            }
    }

    // Turned off while the user scrubs or while an expanded summary is being scrolled, and turned
    // back on when either ends.
    var isUserScrollEnabled by remember { mutableStateOf(true) }
    // The feed must be hosted where findComponentActivity returns an activity; the non-null
    // assertion throws otherwise.
    val activity = findComponentActivity()!!
    val density = LocalDensity.current
    val commentsSheetState = rememberSheetState(true, true)
    val scope = rememberCoroutineScope()
    // Keyed on the list and re-evaluated when currentIndex changes. The safe cast gives null for
    // non-video items and for an index outside the list, and the three values below follow from
    // that.
    val currentVideoItem by remember(videoDataList) {
        derivedStateOf { videoDataList.getOrNull(currentIndex) as? FeedUiItemType.VideoFeedUiItem }
    }
    val commentsUrl = currentVideoItem?.commentsUrl
    val url = currentVideoItem?.url
    // A missing item counts as comments disabled.
    val isCommentsEnabled = currentVideoItem?.isCommentsEnabled == true

    // Back is intercepted only while the sheet is fully expanded. A partially expanded sheet
    // leaves back handling to others.
    BackHandler(commentsSheetState.sheetState.currentValue == SheetValue.Expanded) {
        scope.launch { commentsSheetState.sheetState.hide() }
    }

    // Each scroll-to-top emission this collector receives also hides the comments sheet.
    LaunchedEffect(scrollToTopFlow, commentsSheetState) {
        scrollToTopFlow.collect { commentsSheetState.sheetState.hide() }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Hides the sheet on ON_PAUSE if it is open in any state. Keying on the owner and sheet state
    // re-registers the observer when either changes, and onDispose removes the old one.
    DisposableEffect(lifecycleOwner, commentsSheetState) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE && commentsSheetState.sheetState.currentValue != SheetValue.Hidden) {
                scope.launch { commentsSheetState.sheetState.hide() }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    BoxWithConstraints(modifier) {
        val maxHeightPx = constraints.maxHeight
        // Falls back to the container height while the sheet has no anchors yet.
        val commentsSheetOffset by remember(maxHeightPx) {
            derivedStateOf {
                with(density) {
                    try {
                        commentsSheetState.sheetState.requireOffset().fastRoundToInt().toDp()
                    } catch (e: IllegalStateException) {
                        maxHeightPx.toDp()
                    }
                }
            }
        }

        // The comments URL is passed only when the current item enables comments. A missing item
        // yields an empty assetUri. The sheet's expanded height is 0.7 of the container.
        CommentsBottomSheetScaffold(
            sheetState = commentsSheetState,
            commentsUrl = if (isCommentsEnabled) commentsUrl else null,
            startDestination = CommentsStartDestination.List,
            isEnabled = isCommentsSheetEnabled,
            skipPartiallyExpanded = false,
            onDismissRequest = { scope.launch { commentsSheetState.sheetState.hide() } },
            sheetHeightFraction = 0.7f,
            showDragHandle = false,
            analyticsContext = CommentsAnalyticsContext("watch tab", url),
            assetUri = currentVideoItem?.uri ?: "",
        ) { _ ->
            val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
            // Uses the sheet's target value rather than its current value, so the padding starts
            // animating toward the status bar height as soon as the sheet starts to open, and back
            // to 0 as soon as it starts to hide.
            val videoTopPadding by animateDpAsState(
                targetValue = if (commentsSheetState.sheetState.targetValue == SheetValue.Hidden) 0.dp else statusBarHeight,
                label = "videoTopPadding",
            )
            Box(Modifier.fillMaxSize()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("video_feed_list"),
                    state = lazyListState,
                    flingBehavior = rememberFeedFlingBehavior(lazyListState) { page ->
                        analyticEvents.onPageChanged(page, page > currentIndex)
                        showOnboarding = false
                        onUserScroll()
                    },
                    userScrollEnabled = isUserScrollEnabled,
                ) {
                    // Items are keyed by id, so state remembered inside a VideoContainer follows
                    // its item when the list reorders. Ids must be unique for LazyColumn. Items
                    // that are not VideoFeedUiItem emit no content.
                    itemsIndexed(videoDataList, key = { _, item -> item.id }) { index, item ->
                        if (item is FeedUiItemType.VideoFeedUiItem) {
                            val isActive = index == currentIndex
                            // True while the sheet is partially or fully expanded. Every item gets
                            // the same value, so all of them shrink together.
                            val isCommentsVisible = commentsSheetState.sheetState.currentValue != SheetValue.Hidden
                            VideoContainer(
                                index = index,
                                isActive = isActive,
                                item = item,
                                onShareClick = { onShareClick(item) },
                                isSaveEnabled = isSaveEnabled,
                                onSaveClick = { onSaveClick(index, item) },
                                isMuted = isMuted,
                                isOnboardingComplete = isOnboardingComplete,
                                isSpeedUp = item.id in speedUpItemIds,
                                seekLabelState = if (isActive) seekLabelState else SeekLabelState.None,
                                isCommentsVisible = isCommentsVisible,
                                onSeekLabelShown = { seekLabelState = SeekLabelState.None },
                                viewLifecycle = viewLifecycle,
                                getPlayer = getPlayer,
                                onCommentsClick = { scope.launch { commentsSheetState.sheetState.expand() } },
                                onTogglePlayback = { state -> onTogglePlayback(index, item, state) },
                                onDoubleTap = { seekLabelState = it },
                                onScrollEnabledChange = { isUserScrollEnabled = it },
                                onScrubStart = { position, video ->
                                    isUserScrollEnabled = false
                                    onScrubStart(position, video)
                                },
                                onScrubEnd = { position, video, time ->
                                    isUserScrollEnabled = true
                                    onScrubEnd(position, video, time)
                                },
                                onPlaybackSpeedChange = onPlaybackSpeedChange,
                                onLinkClick = { link -> onLinkClick(activity, index, item, link) },
                                onMuteClick = { onMuteClick(index, item) },
                                analyticEvents = analyticEvents,
                                modifier = if (isCommentsVisible) {
                                    // With comments open, each item is only as tall as the sheet's
                                    // offset. An offset of 560.dp gives a 560.dp item, and the
                                    // video stays above the sheet.
                                    Modifier
                                        .fillParentMaxWidth()
                                        .height(commentsSheetOffset)
                                } else {
                                    Modifier.fillParentMaxSize()
                                }.padding(top = videoTopPadding),
                            )
                        }
                    }
                }
            }
        }
    }

    // The scroll callback given here records the target index and programmatic flag before
    // forwarding. The scroll-state collector above depends on them to report the end of the
    // scroll.
    HandleUiEvents(
        uiEvents = uiEvents,
        currentFeedIndex = currentIndex,
        lazyListState = lazyListState,
        videoDataList = videoDataList,
        viewLifecycle = viewLifecycle,
        analyticEvents = analyticEvents,
        onShowShareSheet = { item -> shareSheetState.videoToShare = item },
        onShowOnboarding = { showOnboarding = true },
        onShowSeekLabel = { state -> seekLabelState = state },
        onScrollToItem = { isProgrammatic, index ->
            scrollToIndex = index
            isProgrammaticScrollInProgress = isProgrammatic
            onScrollToItem(isProgrammatic, scrollToIndex)
        },
        onSaveToggled = onSaveToggled,
    )

    // One share sheet is launched per distinct item set on shareSheetState. Clearing the field
    // afterwards drops this effect from composition, so sharing the same item again starts a new
    // launch.
    shareSheetState.videoToShare?.let { videoDataToShare ->
        val context = LocalContext.current
        LaunchedEffect(videoDataToShare) {
            ShareSheetLauncher.show(
                context,
                ShareBottomSheetRequest.VideoShare(
                    videoDataToShare.title,
                    videoDataToShare.url,
                    videoDataToShare.uri,
                    videoDataToShare.imageUrl,
                    ShareContentType.VIDEO,
                ),
            )
            shareSheetState.videoToShare = null
        }
    }

    // Given lastIndex so that a single-item feed is not animated. The callback clears the flag
    // once the peek has finished.
    OnboardingAnimation(currentIndex, videoDataList.lastIndex, showOnboarding, lazyListState) {
        showOnboarding = false
    }
}

/**
 * Turns one-off FeedEffect events into calls on VideoFeed's state and callbacks. Effect types not
 * handled here are ignored.
 */
@Composable
fun HandleUiEvents(
    uiEvents: Flow<FeedEffect>,
    currentFeedIndex: Int,
    lazyListState: LazyListState,
    videoDataList: List<FeedUiItemType>,
    viewLifecycle: VideoViewLifecycle,
    analyticEvents: AnalyticEvents,
    onShowShareSheet: (FeedUiItemType.VideoFeedUiItem) -> Unit,
    onShowOnboarding: () -> Unit,
    onShowSeekLabel: (SeekLabelState) -> Unit,
    onScrollToItem: (Boolean, Int) -> Unit,
    onSaveToggled: (SavedItem, Boolean) -> Unit,
) {
    // Latest values are read through State so the collector, which lives as long as uiEvents,
    // never works with a stale index or list.
    val latestFeedIndex by rememberUpdatedState(currentFeedIndex)
    val latestVideoDataList by rememberUpdatedState(videoDataList)
    LaunchedEffect(uiEvents) {
        // Scoped to this collection. Only one scroll request is pending or running at a time.
        var scrollJob: Job? = null
        uiEvents.collect { effect ->
            when (effect) {
                is FeedEffect.ShareVideo -> onShowShareSheet(effect.item)
                is FeedEffect.ShowSeekLabel -> onShowSeekLabel(effect.state)
                is FeedEffect.ShowOnboarding -> onShowOnboarding()
                is FeedEffect.SaveToggled -> onSaveToggled(effect.item, effect.isSaved)
                is FeedEffect.ScrollToItem -> {
                    // A newer scroll request replaces one that is still waiting for its item.
                    scrollJob?.cancel()
                    // Launched as a child so the collector keeps handling other effects while this
                    // request waits for its item to appear.
                    scrollJob = launch {
                        // Passes a lambda rather than the list so the wait notices list updates.
                        val index = awaitItemIndex(lazyListState, effect.itemId) { latestVideoDataList }
                        // The active index is read only after the wait, so it reflects any
                        // movement that happened while waiting.
                        scrollToItem(
                            latestFeedIndex,
                            index,
                            latestVideoDataList,
                            viewLifecycle,
                            lazyListState,
                            analyticEvents,
                            onScrollToItem,
                        )
                    }
                }
                else -> Unit
            }
        }
    }
}

/**
 * Each emission's value is ignored, and the list is scrolled to index 0.
 */
@Composable
fun HandleScrollToTop(
    scrollToTopFlow: Flow<Int>,
    videoDataList: List<FeedUiItemType>,
    currentFeedIndex: Int,
    viewLifecycle: VideoViewLifecycle,
    analyticEvents: AnalyticEvents,
    lazyListState: LazyListState,
) {
    val latestFeedIndex by rememberUpdatedState(currentFeedIndex)
    val latestVideoDataList by rememberUpdatedState(videoDataList)
    LaunchedEffect(scrollToTopFlow) {
        scrollToTopFlow.collect {
            // collect handles emissions one at a time, so the next one is processed only after
            // this scroll returns.
            scrollToItem(latestFeedIndex, 0, latestVideoDataList, viewLifecycle, lazyListState, analyticEvents)
        }
    }
}

/**
 * Suspends until the item with [itemId] is in the list and the list has laid out all of its items.
 */
suspend fun awaitItemIndex(
    lazyListState: LazyListState,
    itemId: String,
    videoDataList: () -> List<FeedUiItemType>,
): Int =
    snapshotFlow {
        // snapshotFlow re-runs this block when the list state or layout info changes. For example,
        // if the item is at 3 in a 5-item list but the layout still counts 4 items, the block
        // yields null and waits; once the layout counts 5, it emits 3. If the item never appears,
        // the function suspends until it is cancelled.
        val list = videoDataList()
        val index = list.indexOfFirst { it.id == itemId }
        if (index >= 0 && lazyListState.layoutInfo.totalItemsCount == list.size) index else null
    }.filterNotNull().first()

/**
 * Does nothing when the list is already at the target, so no callback, scroll-away or analytics
 * fire in that case.
 */
private suspend fun scrollToItem(
    currentFeedIndex: Int,
    indexToScroll: Int,
    videoDataList: List<FeedUiItemType>,
    viewLifecycle: VideoViewLifecycle,
    lazyListState: LazyListState,
    analyticEvents: AnalyticEvents,
    onScrollToItem: ((Boolean, Int) -> Unit)? = null,
) {
    if (currentFeedIndex != indexToScroll) {
        // coroutineScope waits for the launched scroll, so the analytics below run only after the
        // animation has finished. If the scroll is cancelled, the analytics are skipped.
        coroutineScope {
            // The item being left is reported before the animation starts.
            videoDataList.getOrNull(currentFeedIndex)?.let { viewLifecycle.onScrollAway(it) }
            launch {
                onScrollToItem?.invoke(true, indexToScroll)
                lazyListState.animateScrollToItem(indexToScroll)
            }
        }
        // Sent only for a real move to index 0 that has completed.
        if (indexToScroll == 0) {
            analyticEvents.onScrolledToTop()
        }
    }
}

/**
 * One full-page video cell. The player handle is looked up by video URL. Lifecycle events for the
 * item go to viewLifecycle. Overlays (summary, actions, scrubber, seek label) are hidden whenever
 * scrubbing, speed-up, a seek label or the comments sheet is active.
 */
@Composable
private fun VideoContainer(
    index: Int,
    isActive: Boolean,
    item: FeedUiItemType.VideoFeedUiItem,
    onShareClick: () -> Unit,
    isSaveEnabled: Boolean,
    onSaveClick: () -> Unit,
    isMuted: Boolean,
    isOnboardingComplete: Boolean,
    isSpeedUp: Boolean,
    seekLabelState: SeekLabelState,
    isCommentsVisible: Boolean,
    onSeekLabelShown: () -> Unit,
    viewLifecycle: VideoViewLifecycle,
    getPlayer: (String) -> VideoPlayerHandle?,
    onCommentsClick: () -> Unit,
    onTogglePlayback: (PlaybackState?) -> Unit,
    onDoubleTap: (SeekLabelState) -> Unit,
    onScrollEnabledChange: (Boolean) -> Unit,
    onScrubStart: (Int, FeedUiItemType.VideoFeedUiItem) -> Unit,
    onScrubEnd: (Int, FeedUiItemType.VideoFeedUiItem, Long) -> Unit,
    onPlaybackSpeedChange: (Int, FeedUiItemType.VideoFeedUiItem, Float) -> Unit,
    onLinkClick: (String) -> Unit,
    onMuteClick: () -> Unit,
    analyticEvents: AnalyticEvents,
    modifier: Modifier = Modifier,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on index, so a cell moved to a new position fetches its handle again. getPlayer may
    // return null, and then only the placeholder and overlays are drawn.
    var videoPlayer by remember(index) { mutableStateOf(getPlayer(item.videoUrl)) }
    var isSummaryExpanded by remember { mutableStateOf(false) }
    var isScrubbing by remember { mutableStateOf(false) }
    val videoPlayerState = videoPlayer?.let { rememberVideoPlayerState(it.player) }
    val focusRequester = remember { FocusRequester() }

    // Player analytics are tracked only for the active cell that has a handle.
    videoPlayer?.let { handle ->
        if (isActive) {
            TrackVideoPlayerEvents(
                index,
                handle.player,
                videoPlayerState?.playbackState == PlaybackState.Playing,
                item.id,
                item,
                analyticEvents,
            )
        }
    }

    // onCreate runs before the handle is fetched again. Adding the observer replays events up to
    // the owner's current state, so a resumed owner triggers onResume and another fetch right
    // away. onDetach runs when the cell leaves composition or the owner changes.
    DisposableEffect(lifecycleOwner) {
        viewLifecycle.onCreate(item)
        videoPlayer = getPlayer(item.videoUrl)
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    viewLifecycle.onResume(item)
                    videoPlayer = getPlayer(item.videoUrl)
                }
                Lifecycle.Event.ON_PAUSE -> viewLifecycle.onPause(item)
                Lifecycle.Event.ON_STOP -> viewLifecycle.onStop(item)
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            viewLifecycle.onDetach(item)
        }
    }

    val orientation = LocalConfiguration.current.orientation
    Box(
        modifier = modifier
            .background(Color.Black)
            .semantics(mergeDescendants = true) {
                // Sets only the accessibility label and role. The label follows the playback
                // state, and the action itself comes from the gesture and keyboard handlers.
                onClick(
                    label = if (videoPlayerState?.playbackState == PlaybackState.Playing) "Pause video" else "Play video",
                    action = null,
                )
                role = Role.Button
            }
            .focusRequester(focusRequester)
            .focusable()
            .focusProperties {
                onEnter = { FocusRequester.Cancel }
                onExit = { FocusRequester.Cancel }
            }
            .videoGestures(
                gestureAreaFraction(orientation),
                { onPlaybackSpeedChange(index, item, 2.0f) },
                { onPlaybackSpeedChange(index, item, 1.0f) },
                { onTogglePlayback(videoPlayerState?.playbackState) },
                onDoubleTap,
            )
            .onKeyboardSelect {
                // Focus is requested again after toggling, so keyboard selection can be repeated
                // on the same cell.
                onTogglePlayback(videoPlayerState?.playbackState)
                focusRequester.requestFocus()
            },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Overlays are hidden while the user is scrubbing, speeding up, seeking or reading comments.
        val showOverlay = !isScrubbing && !isSpeedUp && seekLabelState == SeekLabelState.None && !isCommentsVisible
        // The summary also needs non-empty text.
        val showSummary = showOverlay && item.summary.length > 0
        val showCaptions = !isCommentsVisible
        val windowSizeClass = currentWindowAdaptiveInfo(true).windowSizeClass
        // For example, a 411 by 891 dp window gives about 0.46, so a small screen fills the cell.
        // An 800 by 700 dp window gives about 1.14, so the video is boxed at 9:16 with the height
        // constraint matched first.
        val windowAspectRatio = aspectRatioForContainer(windowSizeClass.minWidthDp, windowSizeClass.minHeightDp)
        val videoAreaModifier = if (!isLargeScreen(windowSizeClass) && !(windowAspectRatio > 0.95f)) {
            Modifier.fillMaxSize()
        } else {
            Modifier.aspectRatio(0.5625f, true)
        }
        Box(videoAreaModifier) {
            VideoItem(
                item,
                videoPlayer?.player,
                videoPlayerState?.playbackState,
                isActive,
                showCaptions,
                videoPlayerState?.cueGroup,
                Modifier.align(Alignment.BottomCenter),
            ) {
                // Reports the render once the surface is no longer covered.
                analyticEvents.onVideoRendered(item.id, index)
            }
            item.label?.let { SummaryLabel(it, Modifier.align(Alignment.TopCenter)) }

            // Flips the flag first, so analytics receive the new expanded value.
            val toggleSummary = {
                isSummaryExpanded = !isSummaryExpanded
                analyticEvents.onSummaryToggled(index, item.id, isSummaryExpanded)
            }
            // When expanded, the summary fills the video area. When collapsed, it is at least
            // shortSummaryHeight tall.
            val summaryModifier = if (isSummaryExpanded) {
                Modifier.fillMaxSize()
            } else {
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .heightIn(min = shortSummaryHeight())
            }
            SummaryBackground(
                showSummary,
                Modifier
                    .clickable(onClick = toggleSummary)
                    .then(summaryModifier)
                    .align(Alignment.BottomStart),
            )
            if (!isCommentsVisible) {
                SummaryOverlay(
                    showSummary,
                    Modifier
                        .semantics(mergeDescendants = true) { role = Role.Button }
                        .align(Alignment.BottomStart),
                ) {
                    AnimatedVisibility(
                        visible = showSummary,
                        modifier = Modifier.padding(bottom = WatchDimensions.contentBottomPadding),
                        enter = fadeIn(VisibilityAnimationSpec),
                        exit = fadeOut(VisibilityAnimationSpec),
                    ) {
                        SummaryContent(
                            item,
                            isSummaryExpanded,
                            toggleSummary,
                            { isScrolling -> onScrollEnabledChange(!isSummaryExpanded || !isScrolling) },
                            onLinkClick,
                            Modifier.align(Alignment.BottomStart),
                        )
                    }
                }
            }
            PlaybackSpeedIndicator(
                isSpeedUp,
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = WatchDimensions.contentBottomPadding),
            )
            // A forward label sits at the bottom end and a backward label at the bottom start.
            if (seekLabelState != SeekLabelState.None) {
                val isForward = seekLabelState == SeekLabelState.Forward
                SeekLabel(
                    isForward,
                    onSeekLabelShown,
                    Modifier
                        .align(if (isForward) Alignment.BottomEnd else Alignment.BottomStart)
                        .padding(
                            start = WatchDimensions.horizontalPadding,
                            end = WatchDimensions.horizontalPadding,
                            bottom = WatchDimensions.contentBottomPadding,
                        ),
                )
            }
        }
        if (!isOnboardingComplete) {
            OnboardingHint(Modifier.align(Alignment.TopCenter))
        }
        // The scrubber is hidden while comments are open. Its start and end set isScrubbing here,
        // and VideoFeed's wrappers also switch feed scrolling off and back on.
        if (!isCommentsVisible) {
            videoPlayer?.let { handle ->
                Scrubber(
                    handle.player,
                    videoPlayerState?.playbackState == PlaybackState.Playing,
                    {
                        isScrubbing = true
                        onScrubStart(index, item)
                    },
                    { position ->
                        isScrubbing = false
                        onScrubEnd(index, item, position)
                    },
                    Modifier.align(Alignment.BottomStart),
                )
            }
        }
        // The comments flag is off on large screens even for items that enable comments. Another
        // flag requires a non-promo item with a non-blank URL.
        if (showOverlay) {
            ActionButtons(
                isMuted,
                !item.isPromo,
                item.isCommentsEnabled && !isLargeScreen(windowSizeClass),
                item.commentCount,
                { onCommentsClick() },
                onMuteClick,
                { onShareClick() },
                Modifier.align(Alignment.BottomEnd),
                item.isSaved,
                !item.isPromo && !item.url.isBlank(),
                isSaveEnabled,
                onSaveClick,
            )
        }
    }
}

/**
 * Both error kinds show the same alert.
 */
@Composable
fun ErrorMessage(error: PlaybackState.Error, modifier: Modifier = Modifier) {
    when (error) {
        PlaybackState.Error.Unavailable, PlaybackState.Error.Generic -> AlertErrorMessage(modifier)
    }
}

/**
 * The icon has an empty description, and its size and text style switch on the large-screen check.
 */
@Composable
fun AlertErrorMessage(modifier: Modifier = Modifier) {
    val isLargeScreen = isLargeScreen(currentWindowAdaptiveInfo(true).windowSizeClass)
    Row(
        modifier = modifier.padding(horizontal = WatchDimensions.messagePadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(R.drawable.ic_alert),
            "",
            Modifier.size(alertIconSize(isLargeScreen)),
            WatchColors.text.primary,
        )
        Spacer(Modifier.width(6.dp))
        Text(stringResource(R.string.video_unavailable), style = alertTextStyle(isLargeScreen))
    }
}

/**
 * Playing, Stopped and Idle only write a debug log and draw nothing. Loading shows a spinner,
 * errors show the alert, and any other state shows the circular play button.
 */
@Composable
fun PlaybackButton(playbackState: PlaybackState, modifier: Modifier = Modifier) {
    when (playbackState) {
        PlaybackState.Playing -> logDebug("Video playing")
        PlaybackState.Loading -> CircularProgress(modifier)
        is PlaybackState.Error -> ErrorMessage(playbackState, modifier)
        is PlaybackState.Stopped -> logDebug("Video is stopped")
        is PlaybackState.Idle -> logDebug("Video is idle")
        else -> Box(
            modifier = modifier
                .testTag("Play Video")
                .size(WatchDimensions.playButtonSize)
                .border(WatchDimensions.borderWidth, WatchColors.border.primary, CircleShape)
                .padding(WatchDimensions.borderWidth)
                .background(WatchColors.button.secondary, CircleShape)
                .clip(CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painterResource(R.drawable.ic_play),
                "Play Video",
                Modifier.size(30.dp),
                Color.Unspecified,
            )
        }
    }
}

/**
 * A fixed 72.dp spinner in the accent color.
 */
@Composable
fun CircularProgress(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier.size(72.dp),
        color = WatchColors.accent.primary,
    )
}

/**
 * Builds a Coil request for the still image and scales it with the same aspect rules as the live
 * video.
 */
@Composable
fun Placeholder(imageUrl: String, aspectRatio: Float) {
    val request = ImageRequest.Builder(LocalContext.current).data(imageUrl).build()
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .then(videoAspectModifier(aspectRatio)),
        contentScale = rememberVideoContentScale(aspectRatio),
    )
}

/**
 * Each cue with non-null text gets its own box with the same alignment and padding, so several
 * cues are drawn at the same spot, 154.dp above the bottom.
 */
@Composable
fun Captions(cues: List<Cue>, modifier: Modifier = Modifier) {
    val isLargeScreen = isLargeScreen(currentWindowAdaptiveInfo(true).windowSizeClass)
    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
    for (cue in cues) {
        cue.text?.let { text ->
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = captionsPadding(isLargeScreen, isPortrait))
                    .padding(bottom = 154.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text.toString(),
                    Modifier
                        .background(WatchColors.surface.primary)
                        .padding(2.dp),
                    color = WatchColors.text.primary,
                    textAlign = TextAlign.Center,
                    style = captionsTextStyle(isLargeScreen, isPortrait),
                )
            }
        }
    }
}

/**
 * Runs only on the first item, only when it is not also the last, and only while showOnboarding is
 * true. When showOnboarding turns false, this block leaves composition and its effects are
 * cancelled.
 */
@Composable
fun OnboardingAnimation(
    index: Int,
    lastIndex: Int,
    showOnboarding: Boolean,
    lazyListState: LazyListState,
    onOnboardingShown: () -> Unit,
) {
    if (index != lastIndex && index == 0 && showOnboarding) {
        val latestIndex by rememberUpdatedState(index)
        val isOnboardingVisible by rememberUpdatedState(showOnboarding)
        // OnboardingPeekOffset is converted to pixels and truncated, and the scroll below offsets
        // the current item by that amount.
        val offset = with(LocalDensity.current) { OnboardingPeekOffset.toPx() }.toInt()
        // Peek at the next video, then scroll back to the current one.
        LaunchedEffect(Unit) {
            // Waits 1 s, scrolls by the peek offset, holds for 3 s, scrolls back to the item's
            // start, then reports that it is done. Keyed on Unit, so the sequence runs once each
            // time this block enters composition.
            delay(1000L)
            lazyListState.animateScrollToItem(latestIndex, offset)
            delay(3000L)
            lazyListState.animateScrollToItem(latestIndex)
            onOnboardingShown()
        }
        val lifecycleOwner = LocalLifecycleOwner.current
        val scope = rememberCoroutineScope()
        // If the screen stops mid-peek, the list snaps back to the item without animation, so it
        // is not left partly scrolled.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_STOP && latestIndex >= 0 && isOnboardingVisible) {
                    scope.launch { lazyListState.scrollToItem(latestIndex) }
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
}

/**
 * Shows the live surface only for the active item with a player. Otherwise it shows the image
 * placeholder, or nothing when there is no image URL.
 */
@Composable
fun VideoItem(
    item: FeedUiItemType.VideoFeedUiItem,
    player: Player?,
    playbackState: PlaybackState?,
    isActive: Boolean,
    showCaptions: Boolean,
    cueGroup: CueGroup?,
    modifier: Modifier = Modifier,
    onVideoSurfaceLoaded: () -> Unit,
) {
    BoxWithConstraints(modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // Computed from the cell's pixel constraints and used to size both the surface and the
        // placeholder.
        val aspectRatio = aspectRatioForContainer(constraints.maxWidth, constraints.maxHeight)
        if (player != null && isActive) {
            VideoPlayerSurface(player, showCaptions, cueGroup, item, aspectRatio, onVideoSurfaceLoaded)
        } else {
            item.imageUrl?.let { Placeholder(it, aspectRatio) }
        }
        // An 80 % black scrim is drawn over the video for states whose showsDimOverlay is true.
        if (playbackState != null && playbackState.showsDimOverlay()) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.8f)),
            )
        }
        playbackState?.let {
            if (isActive) {
                // The playback button is shown only on the active item.
                PlaybackButton(it, Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * Draws the player's SurfaceView, scaled to the video's size. The placeholder stays over it while
 * the presentation state covers the surface, and captions are added when allowed.
 */
@Composable
fun BoxScope.VideoPlayerSurface(
    player: Player,
    showCaptions: Boolean,
    cueGroup: CueGroup?,
    item: FeedUiItemType.VideoFeedUiItem,
    aspectRatio: Float,
    onVideoSurfaceLoaded: () -> Unit,
) {
    val presentationState = rememberPresentationState(player)
    // Set once per player so the last frame stays visible across a player reset.
    LaunchedEffect(player) {
        presentationState.keepContentOnPlayerReset = true
    }
    // Fires each time coverSurface turns false, and on first composition if it is already false.
    LaunchedEffect(presentationState.coverSurface) {
        if (!presentationState.coverSurface) {
            onVideoSurfaceLoaded()
        }
    }
    // Use the item's dimensions until the player reports the real video size.
    val videoSize = presentationState.videoSizeDp ?: Size(item.width, item.height)
    // A zero size falls back to a 9:16 box that matches the height constraint first.
    val scaleModifier = if (videoSize != Size.Zero) {
        Modifier.resizeWithContentScale(rememberVideoContentScale(aspectRatio), videoSize)
    } else {
        Modifier.aspectRatio(0.5625f, true)
    }
    PlayerSurface(
        player,
        Modifier
            .fillMaxSize()
            .align(Alignment.Center)
            .then(scaleModifier),
        SURFACE_TYPE_SURFACE_VIEW,
    )
    if (presentationState.coverSurface && item.imageUrl != null) {
        Placeholder(item.imageUrl, aspectRatio)
    }
    if (showCaptions) {
        cueGroup?.cues?.let { Captions(it, Modifier.align(Alignment.BottomCenter)) }
    }
}

/**
 * A font scale of 1.15 picks the large-font height. A scale of exactly 1.1 keeps the normal one.
 */
@Composable
fun shortSummaryHeight(): Dp =
    if (LocalConfiguration.current.fontScale > 1.1f) ShortSummaryHeightLargeFont else ShortSummaryHeight

/**
 * For example, 1080 by 1920 gives 0.5625. A zero or negative side also falls back to 0.5625.
 */
@Composable
fun aspectRatioForContainer(width: Int, height: Int): Float =
    if (height > 0 && width > 0) width.toFloat() / height else 0.5625f
