/*
 * Shows a horizontally scrolling carousel of queued audio episodes that animates cards in and out
 * and collapses the whole section when the queue empties. QueueSection wraps the list with
 * rememberAnimatedItems and keeps a transition state in step with whether any items remain. It
 * also records the row's last positive measured height, so an emptied queue can be replaced by a
 * fixed-height spacer that then shrinks away. QueueSectionContent stacks the header above a row of
 * cards, each keyed by episode id under its own visibility transition, and a custom layout
 * modifier eases the row's height between values. QueueCard draws one episode card and delegates
 * the play toggle to QueuePlayButton.
 */
package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.peltador.android.features.you.youtab.utility.SwipeDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AnimatedEpisode
import unnamed.AudioEpisode
import unnamed.ColorTokens
import unnamed.ColorsFor
import unnamed.DialogSize
import unnamed.DimensTokens
import unnamed.HeightAnimationState
import unnamed.R
import unnamed.TextStyles
import unnamed.rememberAnimatedItems
import unnamed.sectionHorizontalPadding
import unnamed.toColor
import java.util.Locale

/**
 * The card width is fixed, so the weighted text column only gets what is left after the thumbnail,
 * the padding and the play button.
 */
private val CardWidth: Dp = 320.dp
private val ThumbnailSize: Dp = 52.dp
private val CardPadding: Dp = DimensTokens.spacingMedium
private val CardCornerRadius: Dp = DimensTokens.spacingSmall
private val PlayButtonSize: Dp = 30.dp
/**
 * This size also serves as the 15dp canvas for the play and pause glyphs.
 */
private val ButtonSpacing: Dp = 15.dp
/**
 * This thickness is also the width of each pause bar.
 */
private val DividerThickness: Dp = 2.dp

/**
 * The card shrinks toward its start edge while scaling to 85% and fading, all on the same 600 ms
 * linear tween, so later cards slide left as it leaves. With clip = false the scaled card may draw
 * outside its shrinking bounds.
 */
private val ScopeCardExit =
    shrinkHorizontally(queueAnimationSpec(), Alignment.Start, clip = false) +
        scaleOut(queueAnimationSpec(), targetScale = 0.85f) +
        fadeOut(queueAnimationSpec())

/**
 * Cards widen from the start edge and fade in without scaling, on the same tween as the exit.
 */
private val ScopeCardEnter =
    expandHorizontally(queueAnimationSpec(), Alignment.Start) + fadeIn(queueAnimationSpec())

/**
 * The section folds up toward its top edge while fading out.
 */
private val SectionExit =
    shrinkVertically(queueAnimationSpec(), Alignment.Top) + fadeOut(queueAnimationSpec())

/**
 * Draws a circular play/pause toggle whose touch target is at least the minimum interactive size.
 * The click label names the action a tap will take, and the state description names the current
 * playback state. Two overlapping AnimatedVisibility blocks scale one glyph out while the other
 * scales in.
 */
@Composable
fun QueuePlayButton(
    isPlaying: Boolean,
    onClick: () -> Unit,
) {
    val playLabel = stringResource(R.string.content_description_play)
    val pauseLabel = stringResource(R.string.content_description_pause)
    val playingStateDescription = stringResource(R.string.queue_card_state_playing)
    val pausedStateDescription = stringResource(R.string.queue_card_state_paused)
    // One interaction source feeds both the outer clickable and the inner indication, so presses
    // anywhere on the larger target ripple on the 30dp circle.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier =
            Modifier
                .minimumInteractiveComponentSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClickLabel = if (!isPlaying) playLabel else pauseLabel,
                    role = Role.Button,
                    onClick = onClick,
                ).semantics {
                    // The state reports what is happening now, while the click label above reports
                    // what a tap will do, so a playing item reads as playing with a pause action.
                    stateDescription = if (!isPlaying) pausedStateDescription else playingStateDescription
                },
        contentAlignment = Alignment.Center,
    ) {
        // The ripple is drawn on the inner circle while the touch target stays at the minimum interactive size.
        Box(
            modifier =
                Modifier
                    .size(PlayButtonSize)
                    .clip(CircleShape)
                    .background(ColorTokens.backgroundPrimary.toColor())
                    .indication(interactionSource, LocalIndication.current),
            contentAlignment = Alignment.Center,
        ) {
            // Both glyphs sit in the same centered Box, so on a toggle they overlap briefly while
            // one shrinks and the other grows.
            AnimatedVisibility(
                visible = isPlaying,
                enter = scaleIn(tween()),
                exit = scaleOut(tween()),
            ) {
                val glyphColor = ColorTokens.contentPrimary.toColor()
                Canvas(modifier = Modifier.size(ButtonSpacing)) {
                    val barWidth = DividerThickness.toPx()
                    // On the 15dp canvas the left bar starts at a quarter width (3.75dp), and the
                    // right bar ends at three quarters (11.25dp), so it starts at 9.25dp, which
                    // keeps the pair symmetric about the centre.
                    drawRect(glyphColor, topLeft = Offset(size.width / 4f, 0f), size = Size(barWidth, size.height))
                    drawRect(
                        glyphColor,
                        topLeft = Offset(size.width * 3f / 4f - barWidth, 0f),
                        size = Size(barWidth, size.height),
                    )
                }
            }
            AnimatedVisibility(
                visible = !isPlaying,
                enter = scaleIn(tween()),
                exit = scaleOut(tween()),
            ) {
                val glyphColor = ColorTokens.contentPrimary.toColor()
                Canvas(modifier = Modifier.size(ButtonSpacing)) {
                    // The triangle has its base on the left edge and its apex at mid-height on the
                    // right edge, so it points right.
                    val triangle =
                        Path().apply {
                            moveTo(0f, 0f)
                            lineTo(size.width, size.height / 2f)
                            lineTo(0f, size.height)
                            close()
                        }
                    drawPath(triangle, glyphColor)
                }
            }
        }
    }
}

/**
 * Top-level queue section that decides whether the carousel is shown and drives its collapse
 * animation.
 */
@Composable
fun QueueSection(
    list: List<AudioEpisode>,
    isPlaying: (String) -> Boolean,
    onPlayClick: (AudioEpisode) -> Unit,
    onCardClick: (AudioEpisode) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    onSectionImpression: () -> Unit = {},
    onItemAction: (AudioEpisode) -> Unit = {},
    onSwipe: (SwipeDirection) -> Unit = {},
    initialIndex: Int? = null,
    dialogSize: DialogSize? = null,
) {
    // The animated items carry a per-episode visibleState that the row uses to run each card's
    // enter or exit.
    val items = rememberAnimatedItems(list)
    val isEmpty = items.isEmpty()
    val hasItems = !isEmpty
    // Keeps the last non-null value so the header does not change while the section animates out.
    var lastIndex by remember { mutableStateOf(initialIndex) }
    if (initialIndex != null) {
        // Only non-null indices are stored, and the write happens in a SideEffect, so it lands
        // after the composition commits. For example, if the index goes from 2 to null, lastIndex
        // stays 2 and the header keeps showing 2 while the section exits.
        SideEffect { lastIndex = initialIndex }
    }
    val displayedIndex = initialIndex ?: lastIndex
    // Starting from hasItems means a section that first appears with items is shown at once, which
    // matches EnterTransition.None. After that, each composition resets the target, so an empty
    // list starts SectionExit.
    val visibleState = remember { MutableTransitionState(hasItems) }
    SideEffect { visibleState.targetState = hasItems }
    // The height starts at 0 px, so a queue that is empty from the start shows a zero-height
    // placeholder.
    val measuredHeight = remember { mutableIntStateOf(0) }
    if (!isEmpty) {
        // The Unit key fires once each time this branch enters composition, so a queue that
        // empties and then refills reports another impression.
        LaunchedEffect(Unit) {
            onSectionImpression()
        }
    }
    val horizontalPadding = sectionHorizontalPadding(dialogSize)
    val scrollState = rememberScrollState()
    // The reset hook receives a suspend lambda that jumps the row back to its first card.
    resetScrollOnRefresh { scrollState.scrollTo(0) }
    // The scroll state is owned here rather than inside the animated content, so the swipe
    // tracking and the reset share the same state the row scrolls with.
    TrackSwipeDirection(scrollState, onSwipe)
    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier,
        enter = EnterTransition.None,
        exit = SectionExit,
    ) {
        QueueSectionContent(
            list = items,
            // Once the queue is empty the last measured height is held so the section can shrink away smoothly.
            placeholderHeight = if (hasItems) null else measuredHeight.intValue,
            onHeightMeasured = { height -> measuredHeight.intValue = height },
            isPlaying = isPlaying,
            onPlayClick = onPlayClick,
            onCardClick = onCardClick,
            onRetry = onRetry,
            onItemAction = onItemAction,
            initialIndex = displayedIndex,
            scrollState = scrollState,
            horizontalPadding = horizontalPadding,
        )
    }
}

/**
 * Lays out the header, the card row (or a placeholder of fixed height) and the trailing spacing.
 * The placeholder branch is taken only while the parent is collapsing an empty queue.
 */
@Composable
private fun QueueSectionContent(
    list: List<AnimatedEpisode>,
    placeholderHeight: Int?,
    onHeightMeasured: (Int) -> Unit,
    isPlaying: (String) -> Boolean,
    onPlayClick: (AudioEpisode) -> Unit,
    onCardClick: (AudioEpisode) -> Unit,
    onRetry: () -> Unit,
    onItemAction: (AudioEpisode) -> Unit,
    initialIndex: Int?,
    scrollState: ScrollState,
    horizontalPadding: Dp,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        UtilitySectionHeader(
            stringResource(R.string.your_queue),
            onRetry,
            Modifier.padding(horizontal = horizontalPadding),
            initialIndex,
        )
        Spacer(modifier = Modifier.height(DimensTokens.spacingMedium))
        if (placeholderHeight != null) {
            // The stored height is in pixels, so it is converted to dp with the current density to
            // reproduce the row's last size.
            Spacer(modifier = Modifier.height(with(LocalDensity.current) { placeholderHeight.toDp() }))
        } else {
            // The height state lives only in this branch, so a queue that refills after the
            // placeholder starts over with a new Animatable at its first measured height.
            val heightAnimationState = remember { HeightAnimationState() }
            val coroutineScope = rememberCoroutineScope()
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .horizontalScroll(scrollState)
                        .animateMaxIntrinsicHeight(heightAnimationState, coroutineScope)
                        .onSizeChanged { size ->
                            if (size.height > 0) {
                                onHeightMeasured(size.height)
                            }
                        },
            ) {
                if (horizontalPadding > 0.dp) {
                    Spacer(modifier = Modifier.width(horizontalPadding))
                }
                list.forEach { item ->
                    key(item.episode.id) {
                        // The modifier from CarouselItemImpression goes on the visibility wrapper
                        // of each card, alongside fillMaxHeight.
                        CarouselItemImpression(scrollState, { onItemAction(item.episode) }) { itemModifier ->
                            AnimatedVisibility(
                                visibleState = item.visibleState,
                                modifier = Modifier.fillMaxHeight().then(itemModifier),
                                enter = ScopeCardEnter,
                                exit = ScopeCardExit,
                            ) {
                                QueueCard(
                                    item = item.episode,
                                    isPlaying = isPlaying(item.episode.id),
                                    onPlayClick = { onPlayClick(item.episode) },
                                    onOpenClick = { onCardClick(item.episode) },
                                    modifier =
                                        Modifier
                                            .fillMaxHeight()
                                            .padding(end = DimensTokens.spacingSmall),
                                )
                            }
                        }
                    }
                }
                // When the padding is no larger than spacingSmall, no spacer is added and the last
                // card's own end gap is the margin.
                if (horizontalPadding > DimensTokens.spacingSmall) {
                    Spacer(modifier = Modifier.width(horizontalPadding - DimensTokens.spacingSmall))
                }
            }
        }
        Spacer(modifier = Modifier.height(DimensTokens.spacingLarge))
    }
}

/**
 * The spec is generic, so one 600 ms linear tween serves both the Float-based visibility
 * transitions and the Int height Animatable.
 */
private fun <T> queueAnimationSpec(): TweenSpec<T> = tween(durationMillis = 600, easing = LinearEasing)

// Animates the row height towards the tallest child's intrinsic height instead of jumping.
private fun Modifier.animateMaxIntrinsicHeight(
    state: HeightAnimationState,
    coroutineScope: CoroutineScope,
): Modifier =
    layout { measurable, constraints ->
        val targetHeight = measurable.maxIntrinsicHeight(constraints.maxWidth)
        // On the first measure the Animatable is created at the target and that target is stored,
        // so the first layout snaps to size instead of animating.
        val animatable =
            state.animatable ?: Animatable(targetHeight, Int.VectorConverter).also {
                state.animatable = it
                state.targetHeight = targetHeight
            }
        // A change in the tallest child's intrinsic height launches an animation. A later change
        // calls animateTo on the same Animatable, which cancels the animation already running.
        if (targetHeight != state.targetHeight) {
            state.targetHeight = targetHeight
            coroutineScope.launch {
                animatable.animateTo(targetHeight, queueAnimationSpec())
            }
        }
        // Reading the animated value during measure reruns layout on each frame. The value is
        // clamped to the incoming constraints, so shrinking from 200 px to 120 px passes through
        // fixed heights such as 160 px.
        val height = animatable.value.coerceIn(constraints.minHeight, constraints.maxHeight)
        // Min and max are pinned to one height, so children using fillMaxHeight stretch to the
        // animated value.
        val placeable = measurable.measure(constraints.copy(minHeight = height, maxHeight = height))
        layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

/**
 * Draws one episode card with a tappable area for the thumbnail and text and a separate play
 * button on the right.
 */
@Composable
private fun QueueCard(
    item: AudioEpisode,
    isPlaying: Boolean,
    onPlayClick: () -> Unit,
    onOpenClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background comes from ColorsFor(showName), picking its dark or light variant from the
    // system theme.
    val colors = ColorsFor(item.showName)
    val background =
        if (isSystemInDarkTheme()) {
            colors.dark
        } else {
            colors.light
        }
    val shadowColor = ColorTokens.backgroundPrimary.toColor()
    val kicker = publisherKicker(item.showName, stringResource(R.string.queue_card_publisher_kicker))
    Row(
        modifier =
            modifier
                .width(CardWidth)
                .clip(RoundedCornerShape(CardCornerRadius))
                .background(color = background)
                .drawWithCache {
                    // A vertical gradient runs from transparent at the top to backgroundPrimary at
                    // the bottom, over the card background. It is built in the cache block and
                    // reused across draws.
                    val shadowBrush =
                        Brush.verticalGradient(
                            colors = listOf(Color.Transparent, shadowColor),
                            startY = 0f,
                            endY = size.height,
                        )
                    onDrawBehind {
                        drawRect(brush = shadowBrush)
                    }
                }.padding(CardPadding),
        verticalAlignment = Alignment.Top,
    ) {
        // Only the thumbnail and text open the card. The play button is a sibling outside this
        // clickable, so its tap never triggers onOpenClick. mergeDescendants lets screen readers
        // read the kicker and title as one element.
        Row(
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable(
                        onClickLabel = stringResource(R.string.queue_card_open_action),
                        role = Role.Button,
                        onClick = onOpenClick,
                    ).semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.Top,
        ) {
            // The image has no content description, so the merged node is described by its text
            // alone. The placeholder shows while the image loads and the error painter shows if
            // loading fails.
            AsyncImage(
                model =
                    ImageRequest
                        .Builder(LocalContext.current)
                        .data(item.imageUrl)
                        .crossfade(true)
                        .build(),
                contentDescription = null,
                modifier = Modifier.size(ThumbnailSize),
                placeholder = painterResource(R.drawable.ic_placeholder_vector),
                error = painterResource(R.drawable.ic_article_placeholder),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(start = CardPadding),
            ) {
                Text(
                    text = kicker,
                    color = ColorTokens.contentPrimary.toColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.kicker,
                )
                Spacer(modifier = Modifier.height(DimensTokens.spacingSmall))
                // minLines = 3 with no maxLines reserves three lines and lets longer titles grow,
                // which in turn raises the row's animated intrinsic height.
                Text(
                    text = item.title,
                    color = ColorTokens.contentPrimary.toColor(),
                    minLines = 3,
                    style = TextStyles.headline,
                )
            }
        }
        // The button box fills the card height and centres the toggle vertically against the text
        // column.
        Box(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .padding(start = CardPadding),
            contentAlignment = Alignment.Center,
        ) {
            QueuePlayButton(isPlaying, onPlayClick)
        }
    }
}

/**
 * A null show name falls back to the given string. Locale.ROOT keeps the uppercasing the same on
 * every device locale, so "Daily" becomes "DAILY" everywhere.
 */
private fun publisherKicker(
    showName: String?,
    fallback: String,
): String = (showName ?: fallback).uppercase(Locale.ROOT)

/**
 * Builds an AudioEpisode with fixed fields: an audio path formed from the id, an empty image URL,
 * a duration of 1800 seconds (30 minutes) and a show URI that is set only when showName is
 * non-null.
 */
fun sampleQueueEpisode(
    id: String?,
    title: String?,
    showName: String?,
    isPlayed: Boolean = false,
): AudioEpisode =
    AudioEpisode(
        id,
        "https://www.news.example/",
        "$id.mp3",
        title = title,
        imageUrl = "",
        showUri = if (showName != null) "nyt://show/preview" else null,
        showName = showName,
        durationSeconds = 1800L,
        isPlayed = isPlayed,
    )
