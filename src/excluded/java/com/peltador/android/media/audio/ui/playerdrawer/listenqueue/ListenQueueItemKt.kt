/*
 * Renders one row of the listen queue whose content can be swiped to uncover a remove button and,
 * when swiped the full width, removes the episode. ListenQueueItem owns an AnchoredDraggableState
 * with three anchors, Closed, Revealed and Dismissed, built from the measured row width. It
 * offsets the row content by the state's offset and hands the same state to RemoveSwipeBackground,
 * which sizes and scales the button from that offset. Three effects link the state to the caller:
 * a settled Dismissed calls onRemove, changes of the current anchor go out through onOpenChanged,
 * and the isOpen parameter drives the row open or closed. Accessibility users get the same actions
 * as custom actions and state descriptions.
 */
package com.peltador.android.media.audio.ui.playerdrawer.listenqueue

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.zIndex
import com.peltador.android.designsystem.uicompose.composable.DragDropState
import com.peltador.android.designsystem.uicompose.composable.draggableItem
import com.peltador.android.media.audio.ui.playerdrawer.playercover.PlayerCoverContainer
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ColorTokens
import unnamed.Dimens
import unnamed.R
import unnamed.TypographyTokens
import unnamed.scaledFontSize
import unnamed.themeColor
import unnamed.themeTextStyle
import unnamed.thenIf
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt

/**
 * Corner radius of the remove button's clip shape.
 */
private val HorizontalPadding = Dimens.contentPadding
/**
 * Width of the remove button while the row rests at Revealed; the Revealed anchor sits this
 * distance plus IconSpacing away from Closed.
 */
private val SwipeWidth = 84.dp
/**
 * Minimum row height, also the remove button's height before it starts to expand.
 */
private val ItemHeight = 63.dp
/**
 * Gap between the revealed button and the end of the row; RemoveSwipeBackground shrinks it to zero
 * as the button expands.
 */
private val IconSpacing = Dimens.contentPadding

/**
 * index is handed to draggableItem, while queueIndex is the value passed to onRemove; a null
 * onMoveUp or onMoveDown leaves that accessibility action out. isOpen is the caller's request to
 * show or hide the remove button, and onOpenChanged reports opens and closes the user makes.
 */
@Composable
internal fun ListenQueueItem(
    episodeQueueItemUi: EpisodeQueueItemUi,
    dragDropState: DragDropState,
    index: Int,
    queueIndex: Int,
    isDragging: Boolean,
    onDragStart: () -> Unit,
    onMoveUp: (() -> Unit)?,
    onMoveDown: (() -> Unit)?,
    isOpen: Boolean = false,
    onOpenChanged: (Boolean) -> Unit = {},
    modifier: Modifier = Modifier
) {
    // A null or blank kicker falls back to the default string, which then also feeds the item
    // label and the image description.
    val kicker =
        episodeQueueItemUi.kicker?.takeIf { it.isNotBlank() }
            ?: stringResource(R.string.listen_queue_default_kicker)
    // Chosen by isPlaying, so the click label names pause while the episode plays and play
    // otherwise.
    val playPauseLabel =
        if (episodeQueueItemUi.isPlaying) {
            stringResource(R.string.desc_queue_pause, episodeQueueItemUi.title)
        } else {
            stringResource(R.string.desc_queue_play, episodeQueueItemUi.title)
        }
    val reorderingLabel = stringResource(R.string.desc_queue_reordering)
    val playingLabel = stringResource(R.string.desc_queue_playing)
    val removeLabel = stringResource(R.string.queue_remove)
    val closeAndRemoveLabel = stringResource(R.string.desc_queue_close_remove, episodeQueueItemUi.title)
    val removeRevealedLabel = stringResource(R.string.desc_queue_remove_revealed)
    val moveUpLabel = stringResource(R.string.desc_queue_move_up)
    val moveDownLabel = stringResource(R.string.desc_queue_move_down)
    val dragHandleLabel = stringResource(R.string.desc_queue_drag_handle)
    val itemLabel =
        stringResource(
            R.string.desc_queue_item,
            kicker,
            episodeQueueItemUi.title,
            episodeQueueItemUi.duration
        )
    // rememberUpdatedState lets the long-lived effects and the remove coroutine read the latest
    // callback and queue index without restarting them.
    val scope = rememberCoroutineScope()
    val currentOnOpenChanged by rememberUpdatedState(onOpenChanged)
    val currentQueueIndex by rememberUpdatedState(queueIndex)
    val revealedWidthPx = with(LocalDensity.current) { SwipeWidth.toPx() }
    val itemHeightPx = with(LocalDensity.current) { ItemHeight.toPx() }
    // revealThresholdPx is both the distance of the Revealed anchor and the drag at which the
    // button stops scaling and starts expanding.
    val revealThresholdPx = with(LocalDensity.current) { (SwipeWidth + IconSpacing).toPx() }
    // Created once and kept across recompositions; its anchors are only set in onSizeChanged, so
    // before the first layout its offset can be NaN.
    val swipeState = remember { AnchoredDraggableState(SwipeAnchor.Closed) }
    // Blocks repeated removals while one is pending, and keeps the isOpen effect from snapping the
    // row closed in the meantime.
    var hasTriggeredRemove by remember { mutableStateOf(false) }
    var rowWidthPx by remember { mutableFloatStateOf(0f) }
    var rowHeightPx by remember { mutableFloatStateOf(0f) }
    // Marks a close requested through isOpen so the anchor collector does not report it back to
    // the caller.
    var isClosingExternally by remember { mutableStateOf(false) }

    // Single entry for removal from a settled swipe, the button click and the accessibility
    // action. If the row was away from Closed, the caller is told it closed before onRemove runs.
    // When onRemove returns false the guard is cleared and the row snaps back to Closed so it can
    // be swiped again; on true the row is left where it is.
    fun triggerRemove() {
        if (hasTriggeredRemove) return
        hasTriggeredRemove = true
        if (swipeState.currentValue != SwipeAnchor.Closed) {
            currentOnOpenChanged(false)
        }

        scope.launch {
            val didRemove =
                episodeQueueItemUi.onRemove(
                    episodeQueueItemUi.episodeUri,
                    episodeQueueItemUi.audioUri,
                    episodeQueueItemUi.contentId,
                    currentQueueIndex
                )
            if (!didRemove) {
                hasTriggeredRemove = false
                if (swipeState.currentValue != SwipeAnchor.Closed) {
                    swipeState.snapTo(SwipeAnchor.Closed)
                }
            }
        }
    }

    // Reports open/closed changes of the row, skipping the initial value
    LaunchedEffect(swipeState) {
        snapshotFlow { swipeState.currentValue }
            .drop(1)
            .collect { anchor ->
                when (anchor) {
                    // A close caused by the isOpen effect is not echoed to onOpenChanged because
                    // the caller already asked for it; the flag is cleared afterwards in either
                    // case so the next user close is reported.
                    SwipeAnchor.Closed -> {
                        if (!isClosingExternally) {
                            currentOnOpenChanged(false)
                        }
                        isClosingExternally = false
                    }
                    SwipeAnchor.Revealed -> currentOnOpenChanged(true)
                    // Nothing is reported here; removal is driven by the settledValue effect
                    // below.
                    SwipeAnchor.Dismissed -> Unit
                }
            }
    }

    // A settled swipe to the far end removes the item
    LaunchedEffect(swipeState) {
        // settledValue changes only when a settle finishes, so passing Dismissed mid-drag does not
        // remove the item.
        snapshotFlow { swipeState.settledValue }
            .drop(1)
            .collect { anchor ->
                when (anchor) {
                    SwipeAnchor.Dismissed -> triggerRemove()
                    // Returning to Closed re-arms removal, for example after a failed onRemove
                    // snapped the row back.
                    SwipeAnchor.Closed -> hasTriggeredRemove = false
                    SwipeAnchor.Revealed -> Unit
                }
            }
    }

    // Restarts on every change of isOpen, cancelling an open or close that is still running.
    LaunchedEffect(isOpen) {
        // Wait until the anchors have been laid out
        snapshotFlow { swipeState.anchors.hasAnchorFor(SwipeAnchor.Revealed) }.first { it }
        // Opening animates only from Closed; closing is skipped while a removal is pending so the
        // row is not pulled back during it.
        if (isOpen && swipeState.currentValue == SwipeAnchor.Closed) {
            swipeState.animateTo(SwipeAnchor.Revealed)
        } else if (!isOpen && !hasTriggeredRemove) {
            // The offset check also catches a row whose current anchor is still Closed but which
            // is partly dragged, snapping it back to 0.
            if (swipeState.currentValue != SwipeAnchor.Closed || swipeState.offset != 0f) {
                // Set only when the current anchor will change, since otherwise the collector
                // never emits and the flag would stay set and swallow the next user close.
                isClosingExternally = swipeState.currentValue != SwipeAnchor.Closed
                try {
                    swipeState.snapTo(SwipeAnchor.Closed)
                } catch (e: CancellationException) {
                    isClosingExternally = false
                    throw e
                }
            }
        }
    }

    // Uses the same -1f direction as RemoveSwipeBackground, matching anchors that lie below zero.
    val behavior = remember { DirectionalSnapFlingBehavior(swipeState, -1f) }
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .anchoredDraggable(
                    state = swipeState,
                    orientation = Orientation.Horizontal,
                    flingBehavior = behavior,
                )
    ) {
        // Sized to the row and placed above the content by zIndex; as the content is offset by the
        // drag, the button at the end of the box is uncovered.
        RemoveSwipeBackground(
            state = swipeState,
            swipeDirection = -1f,
            revealedWidthPx = revealedWidthPx,
            revealThresholdPx = revealThresholdPx,
            revealedHeightPx = itemHeightPx,
            fullWidthPx = rowWidthPx,
            fullHeightPx = rowHeightPx,
            actionLabel = removeLabel,
            onRemoveClick = ::triggerRemove,
            modifier = Modifier.matchParentSize().zIndex(1f),
        )

        Column(
            modifier =
                Modifier.heightIn(min = ItemHeight)
                    .offset {
                        // A NaN offset before the anchors exist counts as 0, so the first frame
                        // draws the row unshifted.
                        IntOffset(
                            (swipeState.offset.takeUnless { it.isNaN() } ?: 0f).roundToInt(),
                            0,
                        )
                    }
                    .draggableItem(dragDropState, index, onDragStart)
                    .onSizeChanged { size ->
                        rowWidthPx = size.width.toFloat()
                        // The measured size also feeds RemoveSwipeBackground, which expands the
                        // button up to these dimensions; anchors are rebuilt on every size change.
                        rowHeightPx = size.height.toFloat()
                        // Revealed stops past the remove button, dismissed at the full row width
                        swipeState.updateAnchors(
                            DraggableAnchors {
                                // Example: with a 100px threshold and a 400px row the anchors are
                                // 0, -100 and -400, so dismissal needs a swipe across the whole
                                // width.
                                SwipeAnchor.Closed at 0f
                                SwipeAnchor.Revealed at revealThresholdPx * -1f
                                SwipeAnchor.Dismissed at -1f * size.width
                            }
                        )
                    }
                    .background(
                        if (isDragging) {
                            themeColor(ColorTokens.draggingBackground)
                        } else {
                            themeColor(ColorTokens.itemBackground)
                        }
                    )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Follows the same switch as the click handler below, so a revealed row announces
                // closing rather than play; Dismissed has neither action nor label.
                val clickLabel =
                    when (swipeState.currentValue) {
                        SwipeAnchor.Closed -> playPauseLabel
                        SwipeAnchor.Revealed -> closeAndRemoveLabel
                        SwipeAnchor.Dismissed -> null
                    }
                Row(
                    modifier =
                        Modifier.weight(1f)
                            .clickable(
                                interactionSource = null,
                                indication = null,
                                onClickLabel = clickLabel,
                                role = Role.Button,
                            ) {
                                when (swipeState.currentValue) {
                                    SwipeAnchor.Closed ->
                                        episodeQueueItemUi.onItemClick(episodeQueueItemUi.episodeUri)
                                    SwipeAnchor.Revealed -> {
                                        // A tap on the content of a revealed row closes it instead
                                        // of playing the episode.
                                        scope.launch { swipeState.animateTo(SwipeAnchor.Closed) }
                                    }
                                    SwipeAnchor.Dismissed -> Unit
                                }
                            }
                            .semantics {
                                contentDescription = itemLabel
                                customActions =
                                    buildList {
                                        // Remove is always offered; moving up and down appear only
                                        // when the caller supplies those callbacks.
                                        add(
                                            CustomAccessibilityAction(removeLabel) {
                                                triggerRemove()
                                                true
                                            }
                                        )
                                        if (onMoveUp != null) {
                                            add(CustomAccessibilityAction(moveUpLabel) { onMoveUp(); true })
                                        }
                                        if (onMoveDown != null) {
                                            add(
                                                CustomAccessibilityAction(moveDownLabel) {
                                                    onMoveDown()
                                                    true
                                                }
                                            )
                                        }
                                    }
                                // While dragging, the reordering text replaces any other state
                                // text.
                                if (isDragging) {
                                    stateDescription = reorderingLabel
                                } else {
                                    // Example: a playing row with the button revealed joins both
                                    // labels with a comma; with neither, the blank result becomes
                                    // null and stateDescription is not set.
                                    val description =
                                        listOfNotNull(
                                                if (episodeQueueItemUi.isPlaying) playingLabel else null,
                                                if (swipeState.currentValue == SwipeAnchor.Revealed) {
                                                    removeRevealedLabel
                                                } else {
                                                    null
                                                },
                                            )
                                            .joinToString(", ")
                                            .takeUnless { it.isBlank() }
                                    if (description != null) {
                                        stateDescription = description
                                    }
                                }
                            },
                    horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                ) {
                    PlayerCoverContainer(
                        episodeQueueItemUi.imageUrl,
                        stringResource(R.string.desc_queue_show_image, kicker),
                        Modifier.border(
                            0.5.dp,
                            themeColor(ColorTokens.imageBorder),
                            RoundedCornerShape(Dimens.imageCornerRadius),
                        ),
                    )

                    // Kicker and duration are upper-cased for display; the kicker is held to one
                    // line and the title to three, both ending in an ellipsis.
                    Column {
                        Text(
                            text = kicker.uppercase(),
                            color = themeColor(ColorTokens.content),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            minLines = 1,
                            style = TypographyTokens.metadata,
                        )

                        Spacer(modifier = Modifier.height(Dimens.itemSpacing))

                        Text(
                            text = episodeQueueItemUi.title,
                            color = themeColor(ColorTokens.content),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = TypographyTokens.title,
                        )

                        Spacer(modifier = Modifier.height(Dimens.itemSpacing))

                        Text(
                            text = episodeQueueItemUi.duration.uppercase(),
                            color = themeColor(ColorTokens.content),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            style = TypographyTokens.metadata,
                        )
                    }
                }

                // The handle is a described icon with no gesture of its own here.
                Icon(
                    painter = painterResource(R.drawable.ic_queue_reorder),
                    contentDescription = dragHandleLabel,
                    tint = themeColor(ColorTokens.content),
                )
            }
        }
    }
}

/**
 * Draws the remove button that the swipe uncovers, deriving its size and scale from state.offset.
 * swipeDirection turns the offset into a positive drag distance, so -1f suits anchors below zero.
 * Up to revealThresholdPx the button keeps its revealed size and scales up from zero; beyond it,
 * it grows toward fullWidthPx by fullHeightPx.
 */
@Composable
internal fun RemoveSwipeBackground(
    state: AnchoredDraggableState<SwipeAnchor>,
    swipeDirection: Float,
    revealedWidthPx: Float,
    revealThresholdPx: Float,
    revealedHeightPx: Float,
    fullWidthPx: Float,
    fullHeightPx: Float,
    actionLabel: String,
    onRemoveClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.CenterEnd) {
        // Example: an offset of -60px with direction -1f gives a drag of 60px; a NaN offset before
        // anchors exist counts as no drag.
        val dragPx = (state.offset.takeUnless { it.isNaN() } ?: 0f) * swipeDirection
        // Example: threshold 100px, row 400px wide, drag 250px gives progress (250 - 100) / 300 =
        // 0.5, halfway between revealed and full size; coerceAtLeast(1f) keeps the divisor
        // positive while the width is 0 or not above the threshold.
        val isPastReveal = dragPx > revealThresholdPx
        // Past the reveal threshold the button grows from its revealed size towards the full row
        val expandProgress =
            ((dragPx - revealThresholdPx) / (fullWidthPx - revealThresholdPx).coerceAtLeast(1f))
                .coerceIn(0f, 1f)
        val buttonWidthPx =
            if (isPastReveal) lerp(revealedWidthPx, fullWidthPx, expandProgress) else revealedWidthPx
        val buttonHeightPx =
            if (isPastReveal) lerp(revealedHeightPx, fullHeightPx, expandProgress) else revealedHeightPx
        // Below the threshold the button scales with the drag, e.g. 50px of a 100px threshold
        // gives 0.5; at rest the scale is 0 and the button draws at zero size.
        val scale = if (isPastReveal) 1f else (dragPx / revealThresholdPx).coerceIn(0f, 1f)
        val density = LocalDensity.current
        // True after more than 10px of drag, or whenever the state is not both settled on and
        // heading to Closed, such as during a fling back; false at rest on Closed, where the
        // button has zero scale above the row.
        val isInteractive =
            dragPx > 10f ||
                !(state.currentValue == SwipeAnchor.Closed && state.targetValue == SwipeAnchor.Closed)

        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier =
                    Modifier.width(with(density) { buttonWidthPx.toDp() })
                        .height(with(density) { buttonHeightPx.toDp() })
                        .thenIf(isInteractive) {
                            clickable(
                                interactionSource = null,
                                indication = null,
                                onClickLabel = actionLabel,
                                role = Role.Button,
                            ) {
                                onRemoveClick()
                            }
                        }
                        .graphicsLayer(
                            scaleX = scale,
                            scaleY = scale,
                            transformOrigin = TransformOrigin(1f, 0.5f),
                        )
                        .clip(RoundedCornerShape(HorizontalPadding))
                        .background(themeColor(ColorTokens.removeBackground)),
                contentAlignment = Alignment.Center,
            ) {
                val labelStyle = themeTextStyle(TypographyTokens.buttonLabel)
                // One line without wrapping, clipped, so the label is cut rather than reflowed
                // while the button is narrow or scaled down.
                Text(
                    text = actionLabel,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Clip,
                    softWrap = false,
                    maxLines = 1,
                    style = labelStyle.copy(fontSize = scaledFontSize(labelStyle.fontSize)),
                )
            }
            // At progress 0 the gap is IconSpacing, so button plus gap span SwipeWidth plus
            // IconSpacing, the same distance as the Revealed anchor; at full expansion the gap is
            // 0 and the button reaches the end of the box.
            Spacer(modifier = Modifier.width(IconSpacing * (1f - expandProgress)))
        }
    }
}
