/*
 * Builds a video scrub bar. The ExoPlayer overload polls the player's position and duration every
 * 500 ms into local state and passes them to the float overload. The float overload wraps them in
 * a ScrubberState that both a Canvas-drawn Track and a draggable Thumb read. Drags turn horizontal
 * pixel offsets into range values through seekToPosition and report each value through the state's
 * onValueChange; a finished drag calls onScrubbingFinished. While seeking, polling stops
 * overwriting the position, so the thumb follows the finger. Layout direction is written into the
 * state so the drag can mirror coordinates in RTL, and the Track rotates its canvas instead.
 */
package com.peltador.android.watch

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Diameter of the round thumb, also used to keep it inside the track width.
 */
private val ThumbSize = 13.dp
/**
 * Collapsed track height; Track triples it while the scrubber is enabled or being dragged.
 */
private val TrackHeight = 4.dp

@Composable
private fun ScrubberImpl(
    scrubberState: ScrubberState,
    thumb: @Composable (ScrubberState) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (ScrubberState) -> Unit,
) {
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Written on every composition because Thumb reads isRtl inside drag callbacks to mirror the
    // start offset and reverse deltas.
    scrubberState.isRtl = isRtl

    Box(
        modifier = modifier
            .pointerInput(Unit) {
                // Swallows presses and taps on the scrubber area
                detectTapGestures(
                    onPress = {
                        try {
                            // awaitRelease throws when the press is cancelled, so the catch stops
                            // that from escaping onPress.
                            awaitRelease()
                        } catch (e: GestureCancellationException) {
                            // Press was cancelled
                        }
                    },
                    onTap = {}
                )
            },
        contentAlignment = Alignment.BottomStart
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomStart
        ) {
            // The track column has a fixed height and sits at the bottom; the thumb is emitted
            // after it, so it draws on top.
            Column(
                modifier = Modifier
                    .height(ScrubberDimens.scrubberHeight)
                    .align(Alignment.BottomStart)
            ) {
                content(scrubberState)
            }
            thumb(scrubberState)
        }
    }
}

@Composable
fun Thumb(scrubberState: ScrubberState, color: Color) {
    // Measured width in pixels, 0 until the first onSizeChanged; drag handlers skip seeking while
    // it is 0 so seekToPosition never divides by zero.
    var totalWidth by remember { mutableIntStateOf(0) }
    // Keyed on position and range, so the fraction is recomputed whenever either is reassigned.
    val fraction by remember(scrubberState.position, scrubberState.range) {
        derivedStateOf { progressFraction(scrubberState) }
    }
    // Pixel distance of the thumb from the start edge, e.g. position 30000 in 0..120000 on a 400
    // px width gives 0.25 * 400 = 100.
    val thumbOffset by remember(fraction, totalWidth) {
        derivedStateOf { fraction * totalWidth }
    }
    // Finger position measured from the start edge, set on drag start and then moved by each
    // delta.
    var currentDragPositionX by remember { mutableFloatStateOf(0f) }
    val interactionSource = remember { MutableInteractionSource() }

    // isDragging turns on at drag start, and the finish callback runs before isDragging turns off
    // again.
    val dragModifier = Modifier.draggable(
        state = rememberDraggableState { delta ->
            currentDragPositionX += delta
            // Deltas arrive already sign-flipped by reverseDirection in RTL, so they match the
            // mirrored start offset.
            if (totalWidth > 0) {
                seekToPosition(currentDragPositionX, scrubberState, totalWidth)
            }
        },
        orientation = Orientation.Horizontal,
        enabled = true,
        interactionSource = interactionSource,
        onDragStarted = { offset ->
            scrubberState.isDragging = true
            currentDragPositionX = if (scrubberState.isRtl) totalWidth - offset.x else offset.x
            if (totalWidth > 0) {
                // In RTL the start offset was mirrored above, e.g. a touch at x = 100 on a 400 px
                // width becomes 300 from the start edge.
                seekToPosition(currentDragPositionX, scrubberState, totalWidth)
            }
        },
        onDragStopped = {
            scrubberState.onScrubbingFinished()
            scrubberState.isDragging = false
        },
        reverseDirection = scrubberState.isRtl
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged {
                // The box fills the width, so this matches the track's width that the drag math
                // maps against.
                totalWidth = it.width
            }
            .then(dragModifier)
            .minimumInteractiveComponentSize()
            .testTag("VideoScrubber.dot")
    ) {
        // The dot is hidden only when the scrubber is disabled and not being dragged.
        val showDot = scrubberState.isDragging || scrubberState.isEnabled
        Column(
            modifier = Modifier
                .height(ScrubberDimens.thumbAreaHeight)
                .align(Alignment.BottomStart)
        ) {
            // The time label and its spacer exist only during a drag and push the dot down inside
            // the fixed-height column.
            if (scrubberState.isDragging) {
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .graphicsLayer {
                            // Keep the time label centered over the thumb but inside the track bounds
                            val edgeMargin = ScrubberDimens.tooltipEdgeMargin.toPx()
                            // Example: thumbOffset 100 and a 60 px label give 100 - 30 = 70, kept
                            // between the margin and the width minus label and margin.
                            translationX = (thumbOffset - size.width / 2).coerceIn(
                                edgeMargin,
                                (totalWidth - size.width - edgeMargin).coerceAtLeast(0f)
                            )
                        }
                        .background(Color(watchColors().tooltip.background), RoundedCornerShape(3.dp))
                        .padding(ScrubberDimens.tooltipPadding),
                    contentAlignment = Alignment.Center
                ) {
                    // The position is treated as milliseconds here.
                    Text(
                        text = formatTime(scrubberState.position.toLong()),
                        color = Color(watchColors().text.primary),
                        style = WatchTypography.caption.copy(
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.5.sp,
                            shadow = Shadow(
                                color = Color.Black.copy(alpha = 0.4f),
                                offset = Offset(1f, 1f),
                                blurRadius = 4f
                            )
                        )
                    )
                }
                Spacer(modifier = Modifier.height(ScrubberDimens.tooltipSpacing))
            }
            if (showDot) {
                Box(
                    modifier = Modifier
                        .size(ThumbSize)
                        .graphicsLayer {
                            shape = CircleShape
                            clip = true
                            // Centres the dot on thumbOffset and clamps it fully inside the width;
                            // at fraction 0 the value -ThumbSize/2 is clamped to 0.
                            translationX = (thumbOffset - ThumbSize.toPx() / 2).coerceIn(
                                0f,
                                (totalWidth - ThumbSize.toPx()).coerceAtLeast(0f)
                            )
                        }
                        .background(color, CircleShape)
                )
            }
        }
    }
}

/**
 * Result is not clamped. A zero or negative span divides by 1, so such a range yields position
 * minus start instead of failing.
 */
private fun progressFraction(scrubberState: ScrubberState): Float {
    val range = scrubberState.range
    val span = (range.endInclusive - range.start).takeIf { it > 0f }
    return (scrubberState.position - range.start) / (span ?: 1f)
}

/**
 * Maps a start-relative pixel to a range value, e.g. x = 500 on 400 px gives pct 1, which maps to
 * the range end.
 */
private fun seekToPosition(
    currentDragPositionX: Float,
    scrubberState: ScrubberState,
    totalWidth: Int
) {
    val pct = (currentDragPositionX / totalWidth).coerceIn(0f, 1f)
    val range = scrubberState.range
    val posF = range.start + pct * (range.endInclusive - range.start)
    scrubberState.onValueChange(posF.coerceIn(range))
}

/**
 * Minutes are taken within the hour and seconds within the minute, e.g. 3,725,000 ms gives
 * "01:02:05" and 65,000 ms gives "01:05".
 */
private fun formatTime(millis: Long): String {
    val hours = TimeUnit.MILLISECONDS.toHours(millis)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
        TimeUnit.MILLISECONDS.toMinutes(millis)
    )
    return if (hours > 0) {
        String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }
}

@Composable
fun Track(
    scrubberState: ScrubberState,
    backgroundColor: Color,
    progressColor: Color,
    modifier: Modifier = Modifier
) {
    // Animates over 300 ms between TrackHeight and three times it, growing when enabled or
    // dragging.
    val barHeight by animateDpAsState(
        targetValue = if (!scrubberState.isEnabled && !scrubberState.isDragging) {
            TrackHeight
        } else {
            TrackHeight * 3
        },
        animationSpec = tween(durationMillis = 300),
        label = "canvasHeightAnimation"
    )
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // In RTL the whole canvas is turned 180 degrees, so the progress rectangle drawn from the left
    // appears to grow from the right.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(barHeight)
            .rotate(if (isRtl) 180f else 0f)
            .testTag("VideoScrubber.bar")
    ) {
        drawTrack(scrubberState, backgroundColor, progressColor)
    }
}

/**
 * Paints the full background first, then the played part from the left edge with width fraction
 * times width.
 */
private fun DrawScope.drawTrack(scrubberState: ScrubberState, backgroundColor: Color, progressColor: Color) {
    val fraction = progressFraction(scrubberState)
    val width = size.width
    val playedX = fraction * width
    drawRect(
        color = backgroundColor,
        topLeft = Offset.Zero,
        size = size
    )
    drawRect(
        color = progressColor,
        topLeft = Offset.Zero,
        size = size.copy(width = playedX)
    )
}

@Composable
fun Scrubber(
    player: ExoPlayer?,
    onScrubbingStarted: () -> Unit,
    onScrubbingFinished: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Millisecond state shared by the polling loop and the drag callbacks.
    var position by remember { mutableLongStateOf(0L) }
    var duration by remember { mutableLongStateOf(0L) }
    var isSeeking by remember { mutableStateOf(false) }

    // Restarts whenever the player or isSeeking changes, so the loop resumes right after a drag
    // ends; it is cancelled when this leaves composition.
    LaunchedEffect(player, isSeeking) {
        if (player == null) return@LaunchedEffect
        while (true) {
            // While seeking, the drag owns position, so the poll must not overwrite it.
            if (!isSeeking) {
                position = player.currentPosition
            }
            // Durations of 1 or less, including negative ones, become 1 so the value range always
            // has a positive span.
            duration = player.duration.takeIf { it > 1L } ?: 1L
            delay(500)
        }
    }

    // The position is clamped into 0..duration, and dragging is enabled only while a player exists
    // and is not playing.
    Scrubber(
        value = position.coerceIn(0L, duration).toFloat(),
        onValueChange = {
            if (!isSeeking) {
                // Runs once per drag, on the first value change, because isSeeking stays true
                // until the drag finishes.
                onScrubbingStarted()
            }
            isSeeking = true
            position = it.toLong()
        },
        onValueChangeFinished = {
            isSeeking = false
            onScrubbingFinished(position)
        },
        enabled = player != null && !player.isPlaying,
        modifier = modifier.fillMaxWidth(),
        valueRange = 0f..duration.toFloat()
    )
}

@Composable
fun Scrubber(
    value: Float,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f
) {
    // A new state is created only when the range changes, e.g. once the duration becomes known.
    val scrubberState = remember(valueRange) {
        ScrubberState(
            position = value,
            onValueChange = onValueChange,
            onScrubbingFinished = onValueChangeFinished,
            range = valueRange
        )
    }
    // Position and enabled flag are pushed into the state on every recomposition so the Track and
    // Thumb follow the caller's values.
    scrubberState.position = value
    scrubberState.isEnabled = enabled
    ScrubberImpl(
        scrubberState = scrubberState,
        thumb = { Thumb(it, Color.White) },
        modifier = modifier,
        content = {
            Track(
                scrubberState,
                watchColors().trackBackground.toComposeColor(),
                watchColors().trackProgress.toComposeColor()
            )
        }
    )
}
