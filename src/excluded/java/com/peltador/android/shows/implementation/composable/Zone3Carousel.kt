/*
 * Shows a titled, horizontally paged row of cards and can drive a single shared clip player for
 * whichever card is active. The row's item list, active index, muted flag and playing flag come
 * from the incoming DontMissItem; this code never changes them and only reports page changes,
 * clicks and mute requests through callbacks. The media item is loaded in one effect and audio and
 * playback in another, so toggling mute or play never reloads the clip. A tracker reports when the
 * first frame has rendered, and that gates the video surface.
 */
package com.peltador.android.shows.implementation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Player
import com.peltador.android.shows.domain.model.AlgoTracking
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.CarouselItem
import unnamed.ClickableCardContainer
import unnamed.DontMissItem
import unnamed.Logger
import unnamed.SectionTitle
import unnamed.ShowAttribution
import unnamed.SpacingTokens
import unnamed.Zone3CarouselItemInternal

/** Layout/style constants for Zone 3. */
private val BaseCardHeight = 212.dp
/**
 * Fixed three-card row where each card pairs a lighter start color with a darker end color.
 */
private val RecommendedCarousel = DontMissItem(
    title = "Recommended For You",
    items = listOf(
        CarouselItem(
            id = "nyt://article/chloe-zhao",
            headline = "Chloé Zhao Is Yearning to Know How to Love",
            show = ShowAttribution(
                id = "nyt://show/the-interview",
                name = "The Interview",
                grade = "",
                logoUrl = "",
            ),
            imageUrl = "",
            startColor = Color(0xFF857A94),
            endColor = Color(0xFF3E3947),
        ),
        CarouselItem(
            id = "nyt://article/ben-sasse",
            headline = "How Ben Sasse Is Living Now That He Is Dying",
            show = ShowAttribution(
                id = "nyt://show/interesting-times",
                name = "Interesting Times with Ross Douthat",
                grade = "",
                logoUrl = "",
            ),
            imageUrl = "",
            startColor = Color(0xFF9E5B6B),
            endColor = Color(0xFF4A2B33),
        ),
        CarouselItem(
            id = "nyt://article/asap-rocky",
            headline = "ASAP Rocky Grew Up, Settled Down and Returned to Rap",
            show = ShowAttribution(
                id = "nyt://show/popcast",
                name = "Popcast",
                grade = "",
                logoUrl = "",
            ),
            imageUrl = "",
            startColor = Color(0xFF4F6BA3),
            endColor = Color(0xFF26334D),
        ),
    )
)

/**
 * Reports the inverse of the row's muted flag through [onToggle].
 */
private fun onAutoplayToggle(onToggle: (Boolean) -> Unit, carousel: DontMissItem) {
    // A muted row sends false and an unmuted row sends true, so the caller receives the new
    // unmuted value to apply.
    onToggle(!carousel.isMuted)
}

/**
 * Calculates the height of a Zone 3 carousel row.
 */
@Composable
internal fun zone3CarouselHeight(): Dp {
    // Font scale is clamped before scaling: 0.85 becomes 1 (212 dp), 1.5 becomes 1.2 (254.4 dp),
    // so rows never shrink below the base height.
    val fontScale = LocalDensity.current.fontScale.coerceIn(1f, 1.2f)
    return BaseCardHeight * fontScale
}

/**
 * DontMissItem carousel rendered with [HorizontalPager][androidx.compose.foundation.pager.HorizontalPager].
 */
@Composable
internal fun Zone3Carousel(
    carousel: DontMissItem,
    modifier: Modifier = Modifier,
    onRouteClick: (String) -> Unit = { _ -> },
    onTrackedClick: (String, AlgoTracking) -> Unit = { _, _ -> },
    onAutoplayChanged: (Boolean) -> Unit = { _ -> },
    onMoreOptionsClick: (String) -> Unit = { _ -> },
    onCardClick: (CarouselItem, Int) -> Unit = { _, _ -> },
    onActiveCardChanged: (Int) -> Unit = { _ -> },
    onClipPlayingChanged: (String, Boolean) -> Unit = { _, _ -> },
    onThreeSecondsConsumed: (String) -> Unit = { _ -> },
) {
    val context = LocalContext.current
    val clipPlayerFactory = LocalClipPlayerFactory.current
    val carouselHasClipUrl = carousel.items.any { it.clipUrl != null }
    // No player is built unless at least one card has a clip URL. When one is built, it is made
    // once while this branch stays composed and set to loop. If building throws, the error is
    // logged and the row renders with a null player.
    val player = if (!carouselHasClipUrl) {
        null
    } else {
        remember {
            runCatching { clipPlayerFactory(context).apply { repeatMode = Player.REPEAT_MODE_ALL } }
                .onFailure { e -> Logger.logInfoWithArgs(e, "Failed to build Zone 3 row clip player") }
                .getOrNull()
        }
    }

    // Releases the clip player when the row leaves composition.
    DisposableEffect(player) {
        // Keyed on the player, so a different player instance also releases the old one before the
        // new effect starts.
        onDispose { player?.release() }
    }

    // An activeIndex outside the list yields null here, which counts as "no clip" and stops the
    // player below.
    val activeItem = carousel.items.getOrNull(carousel.activeIndex)
    val playbackClipUrl = activeItem?.clipUrl
    // The id is only passed to the tracker when the active card actually has a clip. Otherwise it
    // is null.
    val consumedActiveClipId = activeItem?.id.takeIf { playbackClipUrl != null }
    // Feeds isPlayablePageActive, so a player that reports an error stops counting any page as
    // active.
    val playerInErrorState = rememberHasPlayerError(player, playbackClipUrl)

    // Reruns whenever the active clip URL changes. Loading only prepares the media. Whether it
    // starts is left to playWhenReady in the next effect.
    LaunchedEffect(player, playbackClipUrl) {
        val readyPlayer = player ?: return@LaunchedEffect
        if (playbackClipUrl == null) {
            readyPlayer.stop()
            readyPlayer.pause()
        } else {
            readyPlayer.setMediaItem(playbackClipUrl.toMediaItem())
            readyPlayer.prepare()
        }
    }

    // Kept separate from the loading effect so that mute or play changes adjust the running player
    // without resetting the media item.
    LaunchedEffect(player, carousel.isMuted, carousel.isPlaying) {
        player?.apply {
            // Audio focus is only requested while the row is unmuted.
            setAudioAttributes(AudioAttributes.DEFAULT, !carousel.isMuted)
            volume = if (carousel.isMuted) 0f else 1f
            playWhenReady = carousel.isPlaying
        }
    }

    // The returned flag is combined with isActivePage to decide when the video surface replaces
    // the card's static content.
    val hasRenderedFirstFrame = ShowsClipPlaybackTracker(
        player = player,
        activeClipId = consumedActiveClipId,
        onClipPlayingChanged = onClipPlayingChanged,
        onThreeSecondsConsumed = onThreeSecondsConsumed,
    )

    // initialPage is read only when the state is first created, so later activeIndex changes do
    // not scroll the pager. pageCount rereads the list size on every query.
    val pagerState = rememberPagerState(
        initialPage = carousel.activeIndex,
        pageCount = { carousel.items.size },
    )
    // Lets the long-running collector below call the latest callback without restarting when the
    // caller passes a new lambda.
    val currentOnActiveCardChanged by rememberUpdatedState(onActiveCardChanged)

    // snapshotFlow emits the starting page on collection, so the caller is told the initial page
    // once, then only real changes.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                currentOnActiveCardChanged(page)
            }
    }

    // Column stacks the title on top and the HorizontalPager below.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.verticalSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        SectionTitle(
            carousel.title,
            Modifier.padding(horizontal = SpacingTokens.horizontalPadding),
        )

        // Pages are keyed by item id, so ids must be unique within the row for page state to
        // follow items correctly.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.height(zone3CarouselHeight()),
            contentPadding = PaddingValues(horizontal = SpacingTokens.horizontalPadding),
            pageSpacing = SpacingTokens.itemSpacing,
            key = { index -> carousel.items[index].id },
        ) { index ->
            val item = carousel.items[index]
            // Only the page at activeIndex qualifies, and only while the row is playing without a
            // player error.
            val isActivePage = isPlayablePageActive(carousel, index, playerInErrorState)
            // Remembered per callback, item and index, so the card gets the same lambda across
            // recompositions.
            val handleCardClick = remember(onCardClick, item, index) {
                { -> onCardClick.invoke(item, index) }
            }
            ClickableCardContainer(handleCardClick) {
                // The player is handed to the active page alone, which keeps one shared player
                // attached to a single card. The card's more-options action toggles autoplay
                // through onAutoplayToggle, while its options action forwards to
                // onMoreOptionsClick.
                Zone3CarouselItemInternal(
                    item = item,
                    modifier = Modifier.fillMaxSize(),
                    isMuted = carousel.isMuted,
                    // Only the active page shows the player, and only once the tracker reports a rendered frame.
                    showPlayer = isActivePage && hasRenderedFirstFrame,
                    player = if (isActivePage) player else null,
                    onRouteClick = onRouteClick,
                    onTrackedClick = onTrackedClick,
                    onMoreOptionsClick = { onAutoplayToggle(onAutoplayChanged, carousel) },
                    onOptionsClick = onMoreOptionsClick,
                )
            }
        }
    }
}

/** True for the selected page while the row is playing and the player reports no error. */
private fun isPlayablePageActive(
    carousel: DontMissItem,
    pageIndex: Int,
    playerInErrorState: Boolean,
): Boolean =
    pageIndex == carousel.activeIndex && carousel.isPlaying && !playerInErrorState
