/*
 * Two composables build the watch feed. videoFeed owns the list: long-lived effects collect the
 * feed, the screen effects, the page the list rests on and the set of visible pages, each reading
 * the newest items through rememberUpdatedState. It renders one full-size page per item and hands
 * each video page its player from playerFor. videoPage owns the per-page state, keyed by item id
 * so a reused slot starts clean; it listens to its player for the end, polls the position into the
 * scrubber, and turns taps into selection and side seeks. Setting shareSheetState starts the
 * system chooser, which then clears it.
 */
package com.peltador.android.watch.ui.component

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.Player
import androidx.media3.ui.compose.PlayerSurface
import coil3.compose.AsyncImage
import com.peltador.android.R
import com.peltador.android.watch.interaction.gestures.TapScreenArea
import com.peltador.android.watch.ui.state.ActionUiItem
import com.peltador.android.watch.ui.state.FeedEffect
import com.peltador.android.watch.ui.state.FeedUiItemType
import com.peltador.android.watch.ui.state.FeedUiItemType.VideoFeedUiItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.FeedItemEventListener
import unnamed.OverlayColors
import unnamed.Saveable
import unnamed.ShareSheetState
import unnamed.UtilityTextStyles
import unnamed.VideoPlayerPool
import unnamed.VideoPlayerWrapper
import unnamed.currentComponentActivity
import unnamed.tkm

/**
 * The watch tab's vertical feed: one full-screen page per item, snapping page by page. The page
 * the feed rests on is focused (and may play), pages coming into or leaving view are reported, and
 * the last page asks for more. Each video page shows its player (or its still until the player is
 * ready), its title, summary and call to action, a scrubber and the control panel; a tap plays or
 * pauses, a double tap on either side seeks. A new feed ([feedFlow] with another first item)
 * returns to the top.
 */
@Composable
fun videoFeed(
    feedFlow: Flow<List<FeedUiItemType>>,
    screenEvents: Flow<FeedEffect>,
    listState: LazyListState,
    playerFor: (String) -> VideoPlayerWrapper?,
    videoList: List<FeedUiItemType>,
    isOnline: Boolean,
    isRefreshing: Boolean,
    shareSheetState: ShareSheetState,
    onVideoSelected: (VideoFeedUiItem) -> Unit,
    savedUris: Set<String?>,
    onVideoFocused: (Int, VideoFeedUiItem) -> Unit,
    onSaveToggle: (Saveable, Boolean) -> Unit,
    isMuted: Boolean,
    autoPlay: Boolean,
    onVisibilityChanged: (Boolean, Int, FeedUiItemType) -> Unit,
    onItemSettled: (Int, FeedUiItemType) -> Unit,
    onItemVisible: (Int, FeedUiItemType) -> Unit,
    onSideTap: (Int, VideoFeedUiItem, TapScreenArea) -> Unit,
    onVideoCompleted: (Int, VideoFeedUiItem) -> Unit,
    onPositionChanged: (Int, VideoFeedUiItem, Long) -> Unit,
    onProgressChanged: (Int, VideoFeedUiItem, Float) -> Unit,
    onEndOfFeed: () -> Unit,
    onActionClick: (Int, ActionUiItem, VideoFeedUiItem, ComponentActivity) -> Unit,
    onScroll: (Boolean, Int) -> Unit,
    itemEvents: FeedItemEventListener,
    playerPool: VideoPlayerPool,
    keepScreenOn: Boolean,
    modifier: Modifier = Modifier,
) {
    // The collectors below live as long as listState, so they read the list through this state to
    // see the newest one without restarting.
    val items by rememberUpdatedState(videoList)
    val activity = currentComponentActivity()
    val context = LocalContext.current

    // A new feed starts again from its first page.
    LaunchedEffect(feedFlow) {
        // Null at first, so the first list only records its head and never scrolls. A later list
        // with another first id scrolls to the top: [a, b] then [a, b, c] stays put, while [x, y]
        // jumps. An empty list also scrolls but leaves firstId null, so the list after it is
        // treated as a first list.
        var firstId: String? = null
        feedFlow.collect { list ->
            val id = list.firstOrNull()?.id
            if (firstId != null && id != firstId) listState.scrollToItem(0)
            firstId = id
        }
    }

    // Only scroll requests and share requests are handled here; setting the share item is what
    // starts the chooser block at the bottom.
    LaunchedEffect(screenEvents) {
        screenEvents.collect { effect ->
            when (effect) {
                is FeedEffect.ScrollToItem -> listState.animateScrollToItem(effect.index)
                is FeedEffect.ShowShareSheet -> shareSheetState.item = effect.videoDataToShare
                else -> Unit
            }
        }
    }

    // Scrolling, and the page the feed comes to rest on.
    LaunchedEffect(listState) {
        // The page's id is part of the key, so a feed that arrives after the list is shown still
        // gets its first page focused.
        snapshotFlow {
            // Pages fill the viewport and snapping lands on one, so at rest the first visible
            // index is the page on screen. distinctUntilChanged drops repeats, so each settle is
            // reported once unless the id under that index changes.
            Triple(listState.isScrollInProgress, listState.firstVisibleItemIndex, items.getOrNull(listState.firstVisibleItemIndex)?.id)
        }
            .distinctUntilChanged()
            .collect { (scrolling, index, _) ->
                onScroll(scrolling, index)
                if (!scrolling) {
                    // getOrNull skips an index that the current list no longer has.
                    items.getOrNull(index)?.let { item ->
                        onItemSettled(index, item)
                        itemEvents.onItemViewed(item)
                        if (item is VideoFeedUiItem) onVideoFocused(index, item)
                        // A one-page feed asks for more as soon as its page settles.
                        if (index == items.lastIndex) onEndOfFeed()
                    }
                }
            }
    }

    // Pages coming into and leaving view.
    LaunchedEffect(listState) {
        // Local to this effect, so it starts empty again if listState changes, and every visible
        // page is then reported as entering.
        var shown = emptySet<Int>()
        // Entering and leaving pages are the differences between two sets: {0} then {0, 1} reports
        // page 1 entering, and then {1} reports page 0 leaving. Items are looked up in the current
        // list, so an index past its end is not reported.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.index }.toSet() }
            .distinctUntilChanged()
            .collect { visible ->
                (visible - shown).forEach { index ->
                    items.getOrNull(index)?.let { item ->
                        onVisibilityChanged(true, index, item)
                        onItemVisible(index, item)
                    }
                }
                (shown - visible).forEach { index ->
                    items.getOrNull(index)?.let { item ->
                        onVisibilityChanged(false, index, item)
                        itemEvents.onItemHidden(item)
                    }
                }
                shown = visible
            }
    }

    val view = LocalView.current
    // Keyed on the flag: a change first runs the old onDispose, which clears the flag, and then
    // sets the new value. Leaving the screen clears it.
    DisposableEffect(keepScreenOn) {
        view.keepScreenOn = keepScreenOn
        onDispose { view.keepScreenOn = false }
    }

    Box(modifier.fillMaxSize().background(Color.Black)) {
        // The snap fling makes each fling come to rest on one page, which the settle collector
        // above relies on.
        LazyColumn(
            state = listState,
            flingBehavior = rememberSnapFlingBehavior(listState),
            modifier = Modifier.fillMaxSize(),
        ) {
            // Keyed by id, so each page's remembered state follows its item when the list changes.
            // A non-video item gets an empty full-size page.
            itemsIndexed(videoList, key = { _, item -> item.id }) { index, item ->
                Box(Modifier.fillParentMaxSize()) {
                    if (item is VideoFeedUiItem) {
                        // The player is looked up by uri on every composition; while there is
                        // none, the page shows its still. A mute tap sets the volume for the whole
                        // pool, 0 when muted and 1 otherwise.
                        videoPage(
                            index = index,
                            item = item,
                            player = playerFor(item.uri)?.exoPlayer,
                            isMuted = isMuted,
                            onMuteToggle = { muted -> playerPool.setVolume(if (muted) 0f else 1f) },
                            autoPlay = autoPlay,
                            isSaved = item.isSaved || item.uri in savedUris,
                            onSelected = {
                                itemEvents.onItemClicked(item)
                                onVideoSelected(item)
                            },
                            onExpanded = { itemEvents.onItemExpanded(item) },
                            onShare = { shareSheetState.item = item },
                            onSave = { saved -> onSaveToggle(item.asSaveable(), saved) },
                            onSideTap = { area -> onSideTap(index, item, area) },
                            onCompleted = { onVideoCompleted(index, item) },
                            onScrub = { progress -> onProgressChanged(index, item, progress) },
                            onScrubEnd = { position -> onPositionChanged(index, item, position) },
                            onAction = { action -> onActionClick(index, action, item, activity) },
                        )
                    }
                }
            }
        }
        if (!isOnline) OfflineErrorHeader(Modifier.align(Alignment.TopCenter))
        if (isRefreshing) CircularProgressIndicator(Modifier.align(Alignment.TopCenter).padding(top = 48.dp), color = Color.White)
    }

    // The share sheet is the system's: the video's link with its title.
    shareSheetState.item?.let { item ->
        LaunchedEffect(item) {
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, item.title)
                .putExtra(Intent.EXTRA_TEXT, item.url)
            context.startActivity(Intent.createChooser(send, item.title))
            itemEvents.onItemShared(item)
            // Clearing the item removes this block. Setting the same item again later starts a new
            // chooser, because the effect is keyed by the item and enters composition afresh.
            shareSheetState.item = null
        }
    }
}

/**
 * Renders one video page. The player may be null and may change for the same item, so every player
 * effect is keyed on it.
 */
@Composable
private fun videoPage(
    index: Int,
    item: VideoFeedUiItem,
    player: Player?,
    isMuted: Boolean,
    onMuteToggle: (Boolean) -> Unit,
    autoPlay: Boolean,
    isSaved: Boolean,
    onSelected: () -> Unit,
    onExpanded: () -> Unit,
    onShare: () -> Unit,
    onSave: (Boolean) -> Unit,
    onSideTap: (TapScreenArea) -> Unit,
    onCompleted: () -> Unit,
    onScrub: (Float) -> Unit,
    onScrubEnd: (Long) -> Unit,
    onAction: (ActionUiItem) -> Unit,
) {
    // expanded, progress and scrubbing are all keyed on the item id, so a slot showing another
    // item starts collapsed, at 0 and not scrubbing.
    var expanded by remember(item.id) { mutableStateOf(false) }
    // The feed's mute follows the view model's until the reader flips it here, which sets the
    // whole pool's volume.
    var muted by remember(isMuted) { mutableStateOf(isMuted) }
    var progress by remember(item.id) { mutableFloatStateOf(0f) }
    var scrubbing by remember(item.id) { mutableStateOf(false) }
    // The listener below lives as long as the player, so it calls onCompleted through this state
    // and reaches the newest callback without registering again.
    val completed by rememberUpdatedState(onCompleted)

    // The video's end, and its progress while it plays (not while the reader scrubs).
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) completed()
            }
        }
        player?.addListener(listener)
        // The listener is removed when the player changes or the page leaves, so a player later
        // shown elsewhere does not report this page's end.
        onDispose { player?.removeListener(listener) }
    }
    LaunchedEffect(player) {
        // player is a parameter, so the loop either never runs or runs until the effect is
        // cancelled by a new player or by leaving composition.
        while (player != null) {
            val duration = player.duration
            // Progress is a fraction: 30000 ms of 120000 ms gives 0.25. An unknown duration is
            // negative and is skipped, and no update lands while the reader drags the slider.
            if (!scrubbing && duration > 0) progress = (player.currentPosition.toFloat() / duration).coerceIn(0f, 1f)
            delay(PROGRESS_INTERVAL_MS)
        }
    }

    Box(
        Modifier
            .fillMaxSize()
            .pointerInput(item.id) {
                // Keyed on the item id, so a new item restarts the detector. A double tap picks
                // the side by comparing the tap's x with half the area's width: on a 1080 px page,
                // x 300 is START and x 700 is END. With a double-tap handler set, onTap fires only
                // after the double-tap window has passed.
                detectTapGestures(
                    onTap = { onSelected() },
                    onDoubleTap = { offset ->
                        onSideTap(if (offset.x < size.width / 2) TapScreenArea.START else TapScreenArea.END)
                    },
                )
            },
    ) {
        // Without a player the still is shown; an item with no image url leaves only the black
        // background.
        if (player != null) {
            PlayerSurface(player = player, modifier = Modifier.fillMaxSize())
        } else {
            item.imageUrl?.let {
                AsyncImage(model = it, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
            }
        }
        // The play hint shows when autoplay is off and the player is absent or not playing.
        if (!autoPlay && player?.isPlaying != true) {
            Icon(
                painter = painterResource(R.drawable.ic_play),
                contentDescription = null,
                tint = OverlayColors.shared.content().color(),
                modifier = Modifier.align(Alignment.Center).size(tkm.a.o()),
            )
        }
        Row(Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(bottom = tkm.a.k())) {
            Column(Modifier.weight(1f).padding(horizontal = tkm.a.j())) {
                item.label?.let { Text(it, color = OverlayColors.shared.content().color(), style = UtilityTextStyles.shared.boldSmall()) }
                Text(item.title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(
                    item.summary,
                    color = Color.White,
                    fontSize = 14.sp,
                    maxLines = if (expanded) Int.MAX_VALUE else 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.clickable {
                        // Only expanding is reported; collapsing is not.
                        expanded = !expanded
                        if (expanded) onExpanded()
                    },
                )
                item.action?.let { action ->
                    Text(
                        action.label,
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(top = tkm.a.f()).clickable { onAction(action) },
                    )
                }
                if (player != null) {
                    // Dragging sets scrubbing, which stops the polling loop from moving the thumb,
                    // and reports each fraction. On release the fraction becomes a position: 0.5
                    // of 120000 ms gives 60000 ms. A negative duration counts as 0, which gives 0.
                    Slider(
                        value = progress,
                        onValueChange = {
                            scrubbing = true
                            progress = it
                            onScrub(it)
                        },
                        onValueChangeFinished = {
                            scrubbing = false
                            onScrubEnd((player.duration.coerceAtLeast(0L) * progress).toLong())
                        },
                    )
                }
            }
            // Share is hidden for promos, and save also needs a non-blank url. onSaveClick passes
            // the saved state from before the tap, leaving the toggle to the receiver.
            ControlPanel(
                isMuted = muted,
                showShareButton = !item.isPromo,
                showCommentsButton = false,
                commentCount = item.commentCount,
                onMuteClick = {
                    muted = !muted
                    onMuteToggle(muted)
                },
                onCommentsClick = {},
                onShareClick = onShare,
                modifier = Modifier.padding(end = tkm.a.i()),
                showSaveButton = !item.isPromo && item.url.isNotBlank(),
                isSaved = isSaved,
                onSaveClick = { onSave(isSaved) },
            )
        }
    }
}

/** The alert shown when the feed could not be loaded. */
@Composable
fun alertErrorMessage(modifier: Modifier = Modifier) {
    Column(modifier.padding(tkm.a.j()), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.video_unavailable), color = Color.White, style = UtilityTextStyles.shared.boldSmall())
    }
}

/** The spinner shown while the feed loads. */
@Composable
fun circularProgress(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier, color = Color.White)
}

/** A video page as the saved list keeps it: its asset uri and web url. */
private fun VideoFeedUiItem.asSaveable(): Saveable {
    // The Saveable reads the item's uri and url each time they are asked for, rather than keeping
    // them from creation.
    val item = this
    return object : Saveable {
        override val uri: String get() = item.uri
        override val url: String get() = item.url
    }
}

/**
 * 250 ms gives four progress updates a second while a player is attached.
 */
private const val PROGRESS_INTERVAL_MS = 250L
