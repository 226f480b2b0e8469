/*
 * Builds the shared Compose pieces of the utility sections: section headers, horizontally
 * scrolling carousels with loading skeletons, thumbnail row items and an audio toggle. A
 * FetchState list enters UtilityCarouselSection, where shouldShowSection decides whether anything
 * is drawn. The state then picks either a skeleton or a lazy row, and both get their card width
 * and trailing peek from carouselPeekSizes. Impressions come from the geometry helpers starting at
 * computeVisibleFraction, which count an item as seen once at least half its width is inside the
 * viewport. TrackCarouselSwipes turns scroll starts and settles into swipe directions, using the
 * same LazyListState that the row and the scroll reset use.
 */
package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.features.you.youtab.utility.SwipeDirection
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import unnamed.AudioPlayingIndicator
import unnamed.ColorTokens
import unnamed.R
import unnamed.SpacingTokens
import unnamed.SwipeTracker
import unnamed.TypographyTokens
import unnamed.themeColor

/**
 * Side of the square thumbnail box; ThumbnailImage and WideSkeletonCard both use it, so skeleton
 * and loaded rows line up.
 */
private val THUMBNAIL_SIZE = 95.0.dp
/**
 * Width and height of each skeleton box drawn by CarouselLoadingPlaceholder.
 */
private val PLACEHOLDER_WIDTH = 85.0.dp
private val PLACEHOLDER_HEIGHT = 128.0.dp
/**
 * Upper and lower bounds for a carousel card width in carouselPeekSizes; the lower bound wins over
 * the peek, so on narrow screens the peek can shrink to zero.
 */
private val MAX_CAROUSEL_WIDTH = 400.0.dp
private val MIN_CAROUSEL_WIDTH = 240.0.dp
/**
 * Width of the next card left showing at the row's end whenever the card width is not raised to
 * MIN_CAROUSEL_WIDTH.
 */
private val MIN_PEEK_WIDTH = 36.0.dp
/**
 * Gap between the two placeholder bars in WideSkeletonCard.
 */
private val SKELETON_LINE_SPACING = 6.0.dp

/**
 * Plain Int, turned into dp at each use, for both the button box and the playing indicator.
 */
private const val AUDIO_BUTTON_SIZE = 28
/**
 * Number of placeholder boxes CarouselLoadingPlaceholder draws; they sit side by side in one Row.
 */
private const val CAROUSEL_SKELETON_ROWS = 4
/**
 * Inclusive threshold: an item exactly half visible counts as seen.
 */
private const val VIEWPORT_SEEN_FRACTION = 0.5f

/**
 * Fraction of the item range [itemStart, itemStart + itemWidth) that lies inside
 * the viewport range [viewportStart, viewportEnd).
 */
internal fun computeVisibleFraction(itemStart: Int, itemWidth: Int, viewportStart: Int, viewportEnd: Int): Float {
    // A zero or negative width would divide by zero or flip the sign, so such items count as not
    // visible.
    if (itemWidth <= 0) return 0f
    val overlapStart = max(itemStart, viewportStart)
    val overlapEnd = minOf(itemStart + itemWidth, viewportEnd)
    // Disjoint ranges give a negative difference, which is clamped to 0. Example: an item spanning
    // 100..300 against a 0..250 viewport overlaps by 150, giving 0.75; an item spanning 300..500
    // gives 250 - 300 = -50, clamped to 0.
    val overlap = (overlapEnd - overlapStart).coerceAtLeast(0)
    return overlap.toFloat() / itemWidth
}

/**
 * A 200 px item with 100 px inside gives exactly 0.5 and passes.
 */
fun isAtLeastHalfVisible(itemStart: Int, itemWidth: Int, viewportStart: Int, viewportEnd: Int): Boolean =
    computeVisibleFraction(itemStart, itemWidth, viewportStart, viewportEnd) >= VIEWPORT_SEEN_FRACTION

/**
 * Moves the item into viewport-relative coordinates by subtracting viewportStart, then checks it
 * against 0..viewportSize. A negative itemStart, such as the -1 that ScrollRowImpressionItem holds
 * before its first layout, or a zero width or viewport size, always yields false. Example: an item
 * at 500 of width 200, with the viewport starting at 400 and 300 wide, becomes 100..300 and is
 * fully inside.
 */
fun isItemVisibleInViewport(itemStart: Int, itemWidth: Int, viewportStart: Int, viewportSize: Int): Boolean =
    itemStart >= 0 &&
        itemWidth > 0 &&
        viewportSize > 0 &&
        isAtLeastHalfVisible(itemStart - viewportStart, itemWidth, 0, viewportSize)

/**
 * Start of the visible viewport in scroll content coordinates; in RTL the scroll
 * value is measured from the other end.
 */
fun layoutStart(scrollValue: Int, maxScrollValue: Int, layoutDirection: LayoutDirection): Int =
    if (layoutDirection == LayoutDirection.Rtl) {
        // Example: maxScrollValue 1000 and scrollValue 200 give a start of 800.
        maxScrollValue - scrollValue
    } else {
        scrollValue
    }

/**
 * Returns the card width and the trailing peek width for a carousel laid out in
 * [viewportWidth] with [horizontalPadding] at the start.
 */
private fun carouselPeekSizes(viewportWidth: Dp, horizontalPadding: Dp): Pair<Dp, Dp> {
    // Worked cases with 16 dp padding: a 360 dp viewport gives content 344, card 308 (within
    // bounds) and peek 36. A 250 dp viewport gives card 198, raised to 240, and peek 234 - 240
    // clamped to 0. A 600 dp viewport gives card 548, capped to 400, and a fixed 36 peek.
    val contentWidth = viewportWidth - horizontalPadding
    val cardWidth = contentWidth - MIN_PEEK_WIDTH
    val snappedWidth = cardWidth.coerceIn(MIN_CAROUSEL_WIDTH, MAX_CAROUSEL_WIDTH)
    // Within the bounds the peek equals MIN_PEEK_WIDTH. When the card was raised to the minimum,
    // the peek takes what is left, down to zero. Above the maximum the peek stays fixed, and the
    // remaining width shows more of the next card.
    val peekWidth =
        if (cardWidth <= MAX_CAROUSEL_WIDTH) {
            (contentWidth - snappedWidth).coerceAtLeast(0.dp)
        } else {
            MIN_PEEK_WIDTH
        }
    return snappedWidth to peekWidth
}

/**
 * Shows an animated playing indicator while isPlaying is true and a play icon otherwise. Both
 * targets call onToggle, so the caller must flip isPlaying to swap them. compact drops the minimum
 * touch-target enlargement and the vertical padding.
 */
@Composable
fun AudioPlayButton(
    isPlaying: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
    compact: Boolean = false,
) {
    Box(
        modifier = modifier
            .size(AUDIO_BUTTON_SIZE.dp)
            .then(
                if (!compact) {
                    Modifier.minimumInteractiveComponentSize()
                } else {
                    Modifier
                },
            )
            .semantics {
                // Marks the box as a button for accessibility services; the click handlers
                // themselves sit on the inner images.
                role = Role.Button
            }
            .padding(
                vertical = if (compact) {
                    0.dp
                } else {
                    SpacingTokens.small
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The two AnimatedVisibility blocks use opposite conditions, so on a toggle one scales out
        // while the other scales in, and both may be drawn briefly in the same centered box.
        AnimatedVisibility(
            visible = isPlaying,
            enter = scaleIn(
                animationSpec = tween(),
            ),
            exit = scaleOut(
                animationSpec = tween(),
            ),
        ) {
            AudioPlayingIndicator(
                modifier = Modifier
                    .size(AUDIO_BUTTON_SIZE.dp)
                    .clickable(onClick = onToggle),
            )
        }
        AnimatedVisibility(
            visible = !isPlaying,
            enter = scaleIn(
                animationSpec = tween(),
            ),
            exit = scaleOut(
                animationSpec = tween(),
            ),
        ) {
            // The play icon is 21 dp inside the larger box, so in this state only the icon area is
            // clickable.
            Image(
                painter = painterResource(R.drawable.ic_audio_play_circle),
                contentDescription = stringResource(R.string.content_description_play),
                modifier = Modifier
                    .size(21.dp)
                    .clickable(onClick = onToggle),
            )
        }
    }
}

/**
 * Fixed row of rounded placeholder boxes; it takes no data or state.
 */
@Composable
fun CarouselLoadingPlaceholder(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.small),
        verticalAlignment = Alignment.Top,
    ) {
        repeat(CAROUSEL_SKELETON_ROWS) {
            Box(
                modifier = Modifier
                    .width(PLACEHOLDER_WIDTH)
                    .height(PLACEHOLDER_HEIGHT)
                    .clip(RoundedCornerShape(SpacingTokens.small))
                    .background(themeColor(ColorTokens.placeholder)),
            )
        }
    }
}

/**
 * Outlined button with a hairline themed border and slightly rounded corners; it only forwards
 * clicks to onClick.
 */
@Composable
fun ExploreTodayButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(3.dp),
        border = BorderStroke(SpacingTokens.hairline, themeColor(ColorTokens.buttonBorder)),
    ) {
        Text(
            text = stringResource(R.string.explore_today_button_label),
        )
    }
}

/**
 * Wraps one child of a horizontally scrolled row and calls onImpression each time that child goes
 * from under half to at least half visible. The child must apply the Modifier passed to content,
 * because that is how its position and width are recorded. The position is read relative to the
 * parent, so the wrapped child belongs directly in the scrolled content.
 */
@Composable
fun ScrollRowImpressionItem(
    scrollState: ScrollState,
    onImpression: () -> Unit,
    content: @Composable (Modifier) -> Unit,
) {
    val layoutDirection = LocalLayoutDirection.current
    // Lets the effect below call the newest onImpression without restarting when the caller passes
    // a new lambda.
    val currentOnImpression by rememberUpdatedState(onImpression)

    // -1 and 0 mark "not measured yet"; isItemVisibleInViewport rejects both, so no impression
    // fires before the first layout pass.
    var itemStart by remember { mutableIntStateOf(-1) }
    var itemWidth by remember { mutableIntStateOf(0) }

    // Re-created when the scroll state or layout direction changes. derivedStateOf re-reads the
    // scroll value, viewport size and measured bounds, and only a flip of the Boolean recomposes.
    val isVisible by remember(scrollState, layoutDirection) {
        derivedStateOf {
            isItemVisibleInViewport(
                itemStart = itemStart,
                itemWidth = itemWidth,
                viewportStart = layoutStart(scrollState.value, scrollState.maxValue, layoutDirection),
                viewportSize = scrollState.viewportSize,
            )
        }
    }
    val visibleAtComposition = isVisible

    // Restarts on each change of visibility, so an impression fires on every false-to-true
    // transition, and once on entry if the child is already visible; becoming hidden does nothing.
    LaunchedEffect(visibleAtComposition) {
        if (visibleAtComposition) currentOnImpression()
    }

    // Bounds are re-recorded on each positioning pass; writing these state values makes the
    // derived visibility re-evaluate.
    content(
        Modifier
            .onGloballyPositioned { coordinates ->
                itemStart = coordinates.positionInParent().x.roundToInt()
                itemWidth = coordinates.size.width
            },
    )
}

@Composable
fun SectionEmptyState(
    message: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = message,
        modifier = modifier,
        color = themeColor(ColorTokens.textSecondary),
        style = TypographyTokens.body,
    )
}

/**
 * The whole row is one button: a click anywhere calls onSeeAllClick, and its merged semantics
 * replace the children's text with one spoken description.
 */
@Composable
fun SectionHeader(
    title: String,
    onSeeAllClick: () -> Unit,
    modifier: Modifier = Modifier,
    loadedCount: Int? = null,
    accessibilitySectionTitle: String? = null,
    seeAllAccessibilityLabel: String? = null,
) {
    // An explicit label wins; otherwise the count-aware string is chosen when a count is given.
    val resolvedSeeAllLabel =
        seeAllAccessibilityLabel ?: when {
            loadedCount != null ->
                stringResource(R.string.section_header_see_all_count, loadedCount)

            else -> stringResource(R.string.section_header_see_all)
        }
    // When an explicit label is given, the count-aware string is not used, so the count is
    // appended to the title to keep it in the spoken text. Example: title "Saved", count 5 and
    // label "Open all" give "Saved, 5. Open all.".
    val accessibilityDescription =
        sectionHeaderLabel(
            sectionTitle = if (seeAllAccessibilityLabel != null && loadedCount != null) {
                "$title, $loadedCount"
            } else {
                title
            },
            accessibilitySectionTitle = accessibilitySectionTitle,
            seeAllAccessibilityLabel = resolvedSeeAllLabel,
        )
    Row(
        modifier = modifier
            .clickable(
                role = Role.Button,
                onClick = { onSeeAllClick() },
            )
            .semantics(mergeDescendants = true) {
                contentDescription = accessibilityDescription
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = themeColor(ColorTokens.textPrimary),
            lineHeight = 23.4.sp,
            style = TypographyTokens.sectionTitle.copy(
                fontWeight = FontWeight.Bold,
            ),
        )
        // The count is shown in medium weight next to the bold title, separated by a small spacer.
        if (loadedCount != null) {
            Spacer(Modifier.width(SpacingTokens.small))
            Text(
                text = loadedCount.toString(),
                color = themeColor(ColorTokens.textPrimary),
                lineHeight = 23.4.sp,
                style = TypographyTokens.sectionTitle.copy(
                    fontWeight = FontWeight.Medium,
                ),
            )
        }
        // Decorative caret; the row's content description already covers the action.
        Icon(
            painter = painterResource(R.drawable.ic_caret),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp),
            tint = themeColor(ColorTokens.textPrimary),
        )
    }
}

/**
 * Joins the parts with ". " and ends with a period; a null accessibilitySectionTitle is skipped.
 * Example: "Saved", "Recent" and "See all" give "Saved. Recent. See all.".
 */
fun sectionHeaderLabel(
    sectionTitle: String,
    accessibilitySectionTitle: String?,
    seeAllAccessibilityLabel: String,
): String {
    return "$sectionTitle. " + (accessibilitySectionTitle?.let { "$it. " } ?: "") + "$seeAllAccessibilityLabel."
}

/**
 * Square thumbnail loaded with Coil and cropped to fill. It shows a vector placeholder while
 * loading and a type-specific painter on failure, with a play overlay drawn on top for videos.
 */
@Composable
private fun ThumbnailImage(
    thumbnailUrl: String?,
    imageDescription: String,
    modifier: Modifier = Modifier,
    isVideo: Boolean = false,
) {
    Box(
        modifier = modifier.size(THUMBNAIL_SIZE),
        contentAlignment = Alignment.Center,
    ) {
        // The request is built from the current context and URL; crossfade animates from the
        // placeholder to the loaded image.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(thumbnailUrl)
            .crossfade(true)
            .build()
        AsyncImage(
            model = request,
            contentDescription = imageDescription,
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(R.drawable.ic_placeholder_vector),
            error = if (isVideo) {
                videoThumbnailFallbackPainter()
            } else {
                painterResource(R.drawable.ic_article_placeholder)
            },
            contentScale = ContentScale.Crop,
        )
        if (isVideo) {
            VideoPlayButtonOverlay()
        }
    }
}

/**
 * Flat placeholder-colored fill used as the video error image, so the play overlay sits on a plain
 * tile.
 */
@Composable
private fun videoThumbnailFallbackPainter(): Painter =
    ColorPainter(themeColor(ColorTokens.placeholder))

/** A section is shown while loading, or once it has at least one item. */
fun shouldShowSection(uiState: FetchState<out Collection<*>>): Boolean =
    uiState is FetchState.Loading || !uiState.data.isNullOrEmpty()

/**
 * Returns null when there is no data; otherwise the larger of totalCount and the loaded size.
 * Example: a total of 12 with 5 loaded gives 12; a total of 3 with 5 loaded gives 5.
 */
fun displayedItemCount(uiState: FetchState<out List<*>>, totalCount: Int): Int? =
    uiState.data?.let { max(totalCount, it.size) }

/**
 * Draws a header and then, by state, a skeleton (Loading), the carousel (Success, Refreshing,
 * Cached), or nothing between the spacers (Error). itemKey must give distinct keys within a list,
 * because LazyRow rejects duplicate keys.
 */
@Composable
fun <T> UtilityCarouselSection(
    uiState: FetchState<List<T>>,
    title: String,
    onSeeAllClick: () -> Unit,
    itemKey: (T) -> Any,
    modifier: Modifier = Modifier,
    loadedCount: Int? = null,
    onSectionImpression: () -> Unit = {},
    onItemImpression: (T, Int) -> Unit = { _, _ -> },
    onSwipe: (SwipeDirection) -> Unit = {},
    horizontalPadding: Dp = 0.dp,
    itemContent: @Composable (T, Int, Dp) -> Unit,
) {
    // Returning before any remember means the state below is dropped whenever the section hides,
    // and starts fresh when it shows again.
    if (!shouldShowSection(uiState)) return

    // Keyed on Unit, so the section impression fires once each time the section enters
    // composition, not on data updates.
    LaunchedEffect(Unit) {
        onSectionImpression()
    }
    val listState = rememberLazyListState()
    // Recomputed only when the data list instance changes; keys are compared as strings.
    val itemKeys = remember(uiState.data) {
        uiState.data?.map { itemKey(it).toString() }
    }
    // The lambda moves the shared list state back to the first item; requestScrollToItem applies
    // the jump on the next measure instead of animating.
    CarouselScrollReset(itemKeys) {
        listState.requestScrollToItem(0)
    }
    // Swipe tracking shares listState with the row, so it observes the same scroll.
    TrackCarouselSwipes(listState, onSwipe)

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        SectionHeader(
            title = title,
            onSeeAllClick = onSeeAllClick,
            modifier = Modifier.padding(horizontal = horizontalPadding),
            loadedCount = loadedCount,
        )
        Spacer(Modifier.height(SpacingTokens.medium))
        // Success, Refreshing and Cached all show their data in the same row with the same
        // listState, so the scroll position survives a refresh.
        when (uiState) {
            is FetchState.Loading -> WideCarouselSkeleton(horizontalPadding = horizontalPadding)
            is FetchState.Success -> UtilityCarouselRow(
                items = uiState.data,
                listState = listState,
                horizontalPadding = horizontalPadding,
                itemKey = itemKey,
                onItemImpression = onItemImpression,
                itemContent = itemContent,
            )
            is FetchState.Refreshing -> UtilityCarouselRow(
                items = uiState.data,
                listState = listState,
                horizontalPadding = horizontalPadding,
                itemKey = itemKey,
                onItemImpression = onItemImpression,
                itemContent = itemContent,
            )
            is FetchState.Error -> Unit
            is FetchState.Cached -> UtilityCarouselRow(
                items = uiState.data,
                listState = listState,
                horizontalPadding = horizontalPadding,
                itemKey = itemKey,
                onItemImpression = onItemImpression,
                itemContent = itemContent,
            )
        }
        Spacer(Modifier.height(SpacingTokens.large))
    }
}

/** Reports the direction of each completed swipe on a scrollable row. */
@Composable
fun TrackCarouselSwipes(
    scrollState: ScrollState,
    onSwipe: (SwipeDirection) -> Unit,
) {
    // Restarts with a fresh tracker, seeded from the current value, whenever a different
    // ScrollState is passed; onSwipe is the lambda captured when the effect started.
    LaunchedEffect(scrollState) {
        // The comparator orders two scroll values; the tracker derives the direction from it.
        val tracker = SwipeTracker(scrollState.value) { previous, current -> previous.compareTo(current) }
        // Launched as a child first because the collect below never returns; this collector
        // records the starting value whenever a scroll begins.
        launch {
            snapshotFlow { scrollState.isScrollInProgress }
                .collect { inProgress ->
                    if (inProgress) tracker.onScrollStarted(scrollState.value)
                }
        }
        // Collecting the pair means an idle value change, such as a programmatic jump, also
        // reaches onScrollSettled; only non-null results from the tracker are reported.
        snapshotFlow { scrollState.isScrollInProgress to scrollState.value }
            .collect { (inProgress, value) ->
                if (!inProgress) tracker.onScrollSettled(value)?.let(onSwipe)
            }
    }
}

/** Reports the direction of each completed swipe on a lazy row. */
@Composable
fun TrackCarouselSwipes(
    listState: LazyListState,
    onSwipe: (SwipeDirection) -> Unit,
) {
    // Same flow as the ScrollState overload, with the position taken as the first visible index
    // and its pixel offset.
    LaunchedEffect(listState) {
        // Positions compare by index first, then by offset: (2, 40) comes after (2, 10), and (3,
        // 0) comes after both.
        val tracker =
            SwipeTracker(listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset) { previous, current ->
                compareValuesBy(previous, current, { it.first }, { it.second })
            }
        // Started before the blocking collect below; it stores the position at which each scroll
        // begins.
        launch {
            snapshotFlow { listState.isScrollInProgress }
                .collect { inProgress ->
                    if (inProgress) {
                        tracker.onScrollStarted(listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset)
                    }
                }
        }
        snapshotFlow {
            listState.isScrollInProgress to (listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset)
        }.collect { (inProgress, position) ->
            if (!inProgress) tracker.onScrollSettled(position)?.let(onSwipe)
        }
    }
}

/**
 * Measures the available width, derives the card and peek widths, and lays out the lazy row. The
 * card width is passed to itemContent, which must size each card itself. The peek becomes end
 * padding, so part of the next card shows.
 */
@Composable
private fun <T> UtilityCarouselRow(
    items: List<T>,
    listState: LazyListState,
    horizontalPadding: Dp,
    itemKey: (T) -> Any,
    onItemImpression: (T, Int) -> Unit,
    itemContent: @Composable (T, Int, Dp) -> Unit,
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(),
    ) {
        val (cardWidth, peekWidth) = carouselPeekSizes(
            viewportWidth = maxWidth,
            horizontalPadding = horizontalPadding,
        )
        // Snapping to Start lines the leading card up with the start content padding after a
        // fling.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(start = horizontalPadding, end = peekWidth),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.itemSpacing),
            verticalAlignment = Alignment.Top,
            flingBehavior = rememberSnapFlingBehavior(
                lazyListState = listState,
                snapPosition = SnapPosition.Start,
            ),
        ) {
            // Keys come from itemKey, so an item keeps its state when the list changes around it.
            itemsIndexed(
                items = items,
                key = { _, item -> itemKey(item) },
            ) { index, item ->
                val isVisible by remember(listState, index) {
                    // The surrounding remember is keyed on index too, so an item whose position
                    // changes gets a fresh derived state.
                    derivedStateOf {
                        // visibleItemsInfo offsets and the viewport offsets share one coordinate
                        // space, so they are passed straight through. Example: offset 500 and size
                        // 400 in a 0..700 viewport overlap by 200, giving exactly 0.5, which
                        // counts as seen.
                        val layoutInfo = listState.layoutInfo
                        val itemInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
                        itemInfo != null &&
                            isAtLeastHalfVisible(
                                itemStart = itemInfo.offset,
                                itemWidth = itemInfo.size,
                                viewportStart = layoutInfo.viewportStartOffset,
                                viewportEnd = layoutInfo.viewportEndOffset,
                            )
                    }
                }
                // Reports the item with its index on each false-to-true visibility change; leaving
                // view reports nothing.
                LaunchedEffect(isVisible) {
                    if (isVisible) onItemImpression(item, index)
                }
                itemContent(item, index, cardWidth)
            }
        }
    }
}

/**
 * With only these two values, UtilityRowItem always draws a thumbnail, either before or after the
 * text column.
 */
public enum class ThumbnailPosition {
    START,
    END,
}

/**
 * Lays out a full-width clickable row: the thumbnail on the chosen side, then a text column
 * weighted to fill the rest. The column holds the headline above an optional icon and an uppercase
 * label. The headline doubles as the thumbnail's content description.
 */
@Composable
fun UtilityRowItem(
    headline: String,
    label: String,
    thumbnailUrl: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isOpinion: Boolean = false,
    iconRes: Int? = null,
    iconSize: Dp = 12.dp,
    iconSpacing: Dp = SpacingTokens.small,
    thumbnailPosition: ThumbnailPosition = ThumbnailPosition.START,
    isVideo: Boolean = false,
    labelSpacing: Dp = SpacingTokens.textSpacing,
    headlineMaxLines: Int = 3,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
        verticalAlignment = Alignment.Top,
    ) {
        if (thumbnailPosition == ThumbnailPosition.START) {
            ThumbnailImage(
                thumbnailUrl = thumbnailUrl,
                imageDescription = headline,
                isVideo = isVideo,
            )
            Spacer(Modifier.width(SpacingTokens.medium))
        }

        Column(
            modifier = Modifier.weight(1f),
        ) {
            // Opinion items format the headline into a localized prefix string instead of showing
            // it raw.
            val headlineText = if (isOpinion) {
                stringResource(R.string.you_tab_opinion_headline_prefix, headline)
            } else {
                headline
            }
            Text(
                text = headlineText,
                color = themeColor(ColorTokens.textPrimary),
                overflow = TextOverflow.Ellipsis,
                maxLines = headlineMaxLines,
                style = TypographyTokens.headline,
            )
            Spacer(Modifier.height(labelSpacing))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and its spacer appear only when iconRes is given; the icon is
                // decorative.
                if (iconRes != null) {
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = themeColor(ColorTokens.textTertiary),
                    )
                    Spacer(Modifier.width(iconSpacing))
                }
                // Locale.ROOT keeps uppercasing independent of the device locale, so letters such
                // as the Turkish i are not mapped differently.
                Text(
                    text = label.uppercase(Locale.ROOT),
                    modifier = Modifier.weight(1f),
                    color = themeColor(ColorTokens.textTertiary),
                    maxLines = 1,
                    style = TypographyTokens.label,
                )
            }
        }

        // Mirror of the START branch, with the spacer placed before the thumbnail.
        if (thumbnailPosition == ThumbnailPosition.END) {
            Spacer(Modifier.width(SpacingTokens.medium))
            ThumbnailImage(
                thumbnailUrl = thumbnailUrl,
                imageDescription = headline,
                isVideo = isVideo,
            )
        }
    }
}

/**
 * Circular badge with a hairline ring and a scrim fill, holding a 15 dp play icon; the icon is
 * decorative because the thumbnail carries the description.
 */
@Composable
fun VideoPlayButtonOverlay(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(SpacingTokens.large)
            .border(
                width = SpacingTokens.hairline,
                color = ColorTokens.overlay.border,
                shape = CircleShape,
            )
            .background(
                color = ColorTokens.scrim.background,
                shape = CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_play),
            contentDescription = null,
            modifier = Modifier
                .size(15.dp),
        )
    }
}

/**
 * Loading version of UtilityCarouselRow that uses the same card-width calculation, so cards keep
 * their size when data arrives. It draws three WideSkeletonCards with symmetric padding, no peek
 * and no list state.
 */
@Composable
private fun WideCarouselSkeleton(
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        val cardWidth = carouselPeekSizes(
            viewportWidth = maxWidth,
            horizontalPadding = horizontalPadding,
        ).first
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.itemSpacing),
        ) {
            items(3) {
                WideSkeletonCard(
                    modifier = Modifier.width(cardWidth),
                )
            }
        }
    }
}

/**
 * Matches UtilityRowItem's START layout: a THUMBNAIL_SIZE box, a medium spacer, then a tall block
 * for the headline and a 60% width bar for the label.
 */
@Composable
private fun WideSkeletonCard(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .size(THUMBNAIL_SIZE)
                .clip(RoundedCornerShape(SpacingTokens.small))
                .background(themeColor(ColorTokens.placeholder)),
        )
        Spacer(Modifier.width(SpacingTokens.medium))
        Column(
            modifier = Modifier.weight(weight = 1f),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(themeColor(ColorTokens.placeholder)),
            )
            Spacer(Modifier.height(SKELETON_LINE_SPACING))
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(13.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(themeColor(ColorTokens.placeholder)),
            )
        }
    }
}
