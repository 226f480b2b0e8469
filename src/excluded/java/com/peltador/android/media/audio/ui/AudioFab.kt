/*
 * Draws a floating audio button that can be dragged and then settles at one of two bottom snap
 * points, plus an onboarding tooltip popup. AudioFab turns the dp size constants and the system
 * bar insets into a pixel FabLayoutInfo and builds the snap points from it. It then holds one
 * Animatable offset that both the button and the tooltip read. DraggableAudioFab moves that offset
 * while dragging. On release it either flings the button off screen sideways or springs it to the
 * nearest snap point, and reports the outcome to AudioFabState. The tooltip anchor is derived from
 * the same offset, so it follows the button, and clicks on the button's parts also dismiss the
 * tooltip.
 */
package com.peltador.android.media.audio.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import coil3.compose.rememberAsyncImagePainter

import com.peltador.android.designsystem.uicompose.ui.tpl.XPNTypography
import com.peltador.android.designsystem.uicompose.utils.TooltipArrowPosition

import kotlin.math.hypot

import kotlinx.coroutines.launch

import unnamed.AddTokens
import unnamed.AppTheme
import unnamed.AudioFabPromotion
import unnamed.AudioFabState
import unnamed.CloseButton
import unnamed.DesignR
import unnamed.FabLayoutInfo
import unnamed.R
import unnamed.TooltipLayoutState
import unnamed.TooltipWithArrow

/**
 * These sizes set both the Row size in AudioFabLayout and the pixel geometry in FabLayoutInfo, so
 * changing them keeps drawing and snap math in step.
 */
private val AudioFabWidth = 110.dp
private val AudioFabHeight = 54.dp
private val EdgePadding = 16.dp

@Composable
fun AudioFab(
    fabState: AudioFabState?,
    isOnboardingShown: Boolean,
    onTooltipDismissed: () -> Unit,
) {
    // Returning early drops all remembered state below, so when the button reappears its offset
    // starts again from the snap point of the current alignment.
    if (fabState == null || !fabState.isVisible) return

    val density = LocalDensity.current
    val insets = WindowInsets.systemBars.asPaddingValues()

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(AudioFabHeight),
    ) {
        // The values are passed to FabLayoutInfo by position, so their order must match its
        // constructor; the whole object is rebuilt whenever the constraints, insets or density
        // change.
        val layoutInfo =
            remember(maxWidth, maxHeight, insets, density) {
                with(density) {
                    FabLayoutInfo(
                        maxWidth.toPx(),
                        maxHeight.toPx(),
                        AudioFabWidth
                            .toPx(),
                        AudioFabHeight
                            .toPx(),
                        insets.calculateTopPadding().toPx(),
                        insets.calculateBottomPadding().toPx(),
                        EdgePadding.toPx(),
                        AddTokens.padding.toPx(),
                    )
                }
            }

        // Snap points are rebuilt only when layoutInfo changes.
        val snapOffsets =
            remember(layoutInfo) {
                buildSnapPoints(layoutInfo)
            }

        // The Animatable below is remembered without keys, so it only uses the first
        // initialOffset; a later alignment or layout change does not move the button by itself.
        val initialOffset = remember(fabState.alignment, layoutInfo) {
            offsetForAlignment(fabState.alignment, snapOffsets)
        }

        val offsetAnimatable =
            remember {
                Animatable(
                    initialOffset,
                    Offset.VectorConverter,
                )
            }

        // derivedStateOf reads offsetAnimatable.value, so the tooltip state updates on every drag
        // step and animation frame without recomposing AudioFab for unrelated reasons.
        val tooltipLayoutState by remember(layoutInfo) {
            derivedStateOf { computeAnchorState(offsetAnimatable, layoutInfo) }
        }

        // onTooltipDismissed is also handed to the button as onInteraction, so tapping either the
        // icon or the control button dismisses the tooltip.
        FloatingTooltip(isOnboardingShown, tooltipLayoutState, layoutInfo, onTooltipDismissed)

        // onDragStart is a no-op here; drag start only resets the velocity tracker.
        DraggableAudioFab(
            fabState,
            offsetAnimatable,
            snapOffsets,
            layoutInfo,
            onDragStart = {},
            onInteraction = onTooltipDismissed,
        )
    }
}

/**
 * Moves the button by drawing it translated through graphicsLayer, reading the shared offset at
 * draw time. Drag deltas are applied instantly with snapTo, and a release decides between a fling
 * off screen and a spring back to the nearest snap point.
 */
@Composable
private fun DraggableAudioFab(
    fabState: AudioFabState,
    offsetAnimatable: Animatable<Offset, AnimationVector2D>,
    snapPoints: Map<Alignment, Offset>,
    layoutInfo: FabLayoutInfo,
    onDragStart: () -> Unit,
    onInteraction: () -> Unit,
) {
    // The scope is tied to this composable, so animations launched from gesture callbacks are
    // cancelled when it leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val modifier =
        Modifier
            .graphicsLayer {
                translationX = offsetAnimatable.value.x
                translationY = offsetAnimatable.value.y
            }.pointerInput(fabState, snapPoints, layoutInfo) {
                // A new tracker is created each time pointerInput restarts because fabState,
                // snapPoints or layoutInfo changed.
                val velocityTracker = VelocityTracker()
                detectDragGestures(
                    onDragStart = {
                        velocityTracker.resetTracking()
                        onDragStart()
                    },
                    onDragEnd = {
                        val velocity = velocityTracker.calculateVelocity()
                        val velocityMag = hypot(velocity.x, velocity.y)
                        coroutineScope.launch {
                            // Speed is the magnitude in px/s; for example a velocity of (5000,
                            // 1000) gives about 5099, which counts as a fling. The x != 0 check
                            // also protects the slope division below.
                            if (velocityMag > 4000f && velocity.x != 0f) {
                                // A fast fling moves the FAB off screen along the fling direction
                                val targetX: Float =
                                    if (velocity.x > 0f) {
                                        // A rightward target puts the left edge one full button
                                        // width past the right edge. A leftward target of minus
                                        // twice the width leaves the right edge one width past the
                                        // left edge.
                                        layoutInfo.screenWidthPx + layoutInfo.fabWidthPx
                                    } else {
                                        -layoutInfo.fabWidthPx * 2f
                                    }
                                // Y follows the fling slope; with velocity (5000, 1000) and an x
                                // move of 708 px, y moves 0.2 × 708 = 141.6 px.
                                val targetY: Float =
                                    offsetAnimatable.value.y +
                                        velocity.y / velocity.x * (targetX - offsetAnimatable.value.x)
                                // animateTo suspends until the animation ends, so onDragEnd runs
                                // only after the button has left the screen; this path never calls
                                // onSnap.
                                offsetAnimatable.animateTo(Offset(targetX, targetY), spring(stiffness = 200f))
                                fabState.onDragEnd()
                                return@launch
                            }

                            // Otherwise snap to the nearest snap point
                            val current = offsetAnimatable.value
                            // buildSnapPoints always returns two entries, so nearest is not null
                            // here; with an empty map, first() would throw.
                            val nearest =
                                snapPoints.entries.minByOrNull { (_, point) ->
                                    hypot(point.x - current.x, point.y - current.y)
                                }
                            val snapOffset: Offset = nearest?.value ?: snapPoints.values.first()
                            // A damping ratio below 1 lets the spring overshoot and bounce around
                            // the snap point.
                            offsetAnimatable.animateTo(snapOffset, spring(dampingRatio = 0.5f, stiffness = 200f))
                            // The lookup matches the offset exactly, which works because
                            // snapOffset is taken from the same map.
                            val newSnapPoint: Alignment = findSnapPointForOffset(snapOffset, snapPoints)
                            // If a new drag starts during the spring, its snapTo cancels
                            // animateTo, and these lines never run for the interrupted snap.
                            if (newSnapPoint != fabState.alignment) {
                                fabState.onSnap(newSnapPoint)
                            }
                        }
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        velocityTracker.addPointerInputChange(change)
                        coroutineScope.launch {
                            // Raw deltas are added without clamping, so the button can be dragged
                            // past the box edges until release.
                            offsetAnimatable.snapTo(offsetAnimatable.value + dragAmount)
                        }
                    },
                )
            }

    // Each click goes to the state first and then to onInteraction.
    AudioFabLayout(
        fabState.promotion,
        fabState.controlButtonState,
        onControlButtonClick = {
            fabState.onControlButtonClick()
            onInteraction()
        },
        onIconClick = {
            fabState.onIconClick()
            onInteraction()
        },
        modifier = modifier,
    )
}

/**
 * Chooses the tooltip side by comparing the button's left-edge x with half the width. For example,
 * with 1080 px the split is 540, so x 48 gives Start and x 702 gives End. isBelowFab is always
 * false, so the tooltip is placed above the button.
 */
private fun computeAnchorState(
    animatable: Animatable<Offset, AnimationVector2D>,
    layout: FabLayoutInfo,
): TooltipLayoutState {
    val fabX: Float = animatable.value.x
    val fabY: Float = animatable.value.y
    val halfScreenWidth = layout.screenWidthPx / 2f
    val alignment = if (fabX < halfScreenWidth) Alignment.Start else Alignment.End

    return TooltipLayoutState(
        isBelowFab = false,
        alignment = alignment,
        anchorOffset = Offset(fabX, fabY),
    )
}

@Composable
private fun FloatingTooltip(
    isVisible: Boolean,
    tooltipLayoutState: TooltipLayoutState,
    layoutInfo: FabLayoutInfo,
    onDismiss: () -> Unit,
) {
    // The height starts at 0, so the first frame places the tooltip's top just above the anchor;
    // once measured, the popup moves up by its own height.
    var tooltipHeight by remember { mutableStateOf(0) }
    // The arrow sits a quarter of the button width in; for example, 330 px / 4 = 82.5 px, which is
    // 27.5 dp at density 3.
    val arrowOffset = with(LocalDensity.current) { (layoutInfo.fabWidthPx / 4f).toDp() }

    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        val anchor = tooltipLayoutState.anchorOffset
        // The tooltip sits either below the FAB or above it, separated by the spacing
        val tooltipY =
            if (tooltipLayoutState.isBelowFab) {
                anchor.y + layoutInfo.fabHeightPx + layoutInfo.tooltipSpacingPx
            } else {
                // Placing the tooltip above subtracts the measured height and the spacing, so its
                // bottom edge ends one spacing above the button's top.
                anchor.y - tooltipHeight - layoutInfo.tooltipSpacingPx
            }
        // The Popup offset is in pixels relative to the top-left of the parent box, and the
        // fractional part is dropped by toInt.
        Popup(
            alignment = Alignment.TopStart,
            offset = IntOffset(anchor.x.toInt(), tooltipY.toInt()),
            onDismissRequest = onDismiss,
            properties = PopupProperties(dismissOnClickOutside = false),
        ) {
            val title = stringResource(R.string.audio_tooltip_text)
            val description = stringResource(R.string.audio_tooltip_description)
            // Start maps to BottomStart, which ToolTip treats as start-anchored; End is measured
            // from the tooltip's right edge.
            val popupAlignment =
                if (tooltipLayoutState.alignment == Alignment.Start) Alignment.BottomStart else Alignment.BottomEnd
            val arrowPosition =
                if (tooltipLayoutState.isBelowFab) TooltipArrowPosition.TOP else TooltipArrowPosition.BOTTOM
            // The size callback in the modifier writes tooltipHeight back, which recomputes
            // tooltipY above.
            ToolTip(
                title,
                description,
                arrowOffset,
                popupAlignment,
                arrowPosition,
                onDismiss,
                Modifier
                    .onSizeChanged { size -> tooltipHeight = size.height }
                    .fillMaxWidth()
                    .padding(horizontal = with(LocalDensity.current) { layoutInfo.edgePaddingPx.toDp() } / 2f),
            )
        }
    }
}

@Composable
private fun AudioFabLayout(
    promotion: AudioFabPromotion,
    state: ControlButtonState,
    onControlButtonClick: () -> Unit,
    onIconClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(38.dp)
    // The caller's modifier comes first, so the translation and drag handling wrap the sized,
    // shadowed shape.
    Row(
        modifier = modifier
            .size(AudioFabWidth, AudioFabHeight)
            .shadow(3.dp, shape)
            .background(AppTheme.colors.fabBackground, shape)
            .border(0.5.dp, AppTheme.colors.fabBorder, shape),
    ) {
        PromotionalIcon(
            promotion.imageUrl,
            promotion.isLoading,
            promotion.contentDescription,
            onClick = onIconClick,
        )
        ControlButton(state, onControlButtonClick)
    }
}

@Composable
private fun PromotionalIcon(
    imageUrl: String,
    isLoading: Boolean,
    contentDescription: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The dark overlay stays invisible until the image loads, so only a loaded image is dimmed,
    // not the placeholder or the error image.
    var overlayAlpha by remember { mutableFloatStateOf(0f) }

    Box(
        modifier = modifier
            .padding(start = 16.dp, top = 11.dp)
            .size(32.dp)
            .clip(RoundedCornerShape(3.dp))
            .clickable { onClick() },
    ) {
        Image(
            painter = rememberAsyncImagePainter(
                model = imageUrl,
                placeholder = painterResource(R.drawable.audio_fab_icon_background),
                error = painterResource(R.drawable.audio_fab_icon_background),
                onSuccess = { overlayAlpha = 0.3f },
            ),
            contentDescription = contentDescription,
        )
        Box(
            Modifier
                .matchParentSize()
                .alpha(overlayAlpha)
                .background(Color.Black),
        )
        // The spinner is drawn last, so it sits on top of both the image and the overlay.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.Center),
                color = AppTheme.colors.loadingIndicator,
                strokeWidth = 2.dp,
            )
        }
    }
}

@Composable
private fun ControlButton(
    state: ControlButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(state.resource),
        contentDescription = state.contentDescription,
        modifier = modifier
            .padding(start = 10.dp, top = 7.dp)
            .size(40.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() },
            ),
        colorFilter = ColorFilter.tint(AppTheme.colors.controlIcon),
    )
}

@Composable
fun ToolTip(
    title: String,
    description: String,
    arrowOffset: Dp,
    alignment: Alignment,
    arrowPosition: TooltipArrowPosition,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var tooltipWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // Start-aligned tooltips keep the arrow near their start, others measure it from their end
    val arrowHorizontalOffset by remember(alignment, tooltipWidth, arrowOffset) {
        derivedStateOf {
            // For end-anchored alignments the offset is measured from the right edge: a width of
            // 300 dp and an offset of 27.5 dp give 272.5 dp. Before the width is measured, the
            // offset stays at 0 dp.
            if (alignment != Alignment.BottomStart && alignment != Alignment.TopStart) {
                if (tooltipWidth > 0.dp) tooltipWidth - arrowOffset else 0.dp
            } else {
                arrowOffset
            }
        }
    }

    TooltipWithArrow(
        arrowPosition,
        arrowHorizontalOffset,
        modifier.onSizeChanged { size ->
            tooltipWidth = with(density) { size.width.toDp() }
        },
    ) {
        Box(Modifier) {
            Column(Modifier.padding(16.dp)) {
                CloseButton(
                    12.dp,
                    0.dp,
                    AppTheme.contentColors.closeIcon,
                    { onClose() },
                    Modifier.align(Alignment.End),
                    iconRes = DesignR.drawable.ic_close_share,
                )
                Box(
                    Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                ) {
                    Text(
                        text = title,
                        modifier = Modifier,
                        color = AppTheme.contentColors.headline,
                        style = XPNTypography.handoffHeadline.value,
                    )
                }
                Box(
                    Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(vertical = 8.dp),
                ) {
                    Text(
                        text = description,
                        color = AppTheme.contentColors.body,
                        style = XPNTypography.title16.value,
                    )
                }
            }
        }
    }
}

/**
 * The only snap points are the two bottom corners inset by edge padding. For example, with a width
 * of 1080 px, a button width of 330 px and padding of 48 px, endX = 1080 − 330 − 48 = 702.
 */
private fun buildSnapPoints(layoutInfo: FabLayoutInfo): Map<Alignment, Offset> {
    val startX = layoutInfo.edgePaddingPx
    val endX = layoutInfo.screenWidthPx - layoutInfo.fabWidthPx - layoutInfo.edgePaddingPx
    val bottomY = layoutInfo.screenHeightPx - layoutInfo.fabHeightPx - layoutInfo.edgePaddingPx
    return mapOf(
        Alignment.BottomStart to Offset(startX, bottomY),
        Alignment.BottomEnd to Offset(endX, bottomY),
    )
}

/**
 * Any offset that matches no entry exactly falls back to BottomEnd.
 */
internal fun findSnapPointForOffset(
    offset: Offset,
    snapPoints: Map<Alignment, Offset>,
): Alignment = snapPoints.entries.firstOrNull { it.value == offset }?.key ?: Alignment.BottomEnd

/**
 * An alignment without a snap point puts the button at Offset.Zero, the top-left of the box.
 */
private fun offsetForAlignment(
    alignment: Alignment,
    snapPoints: Map<Alignment, Offset>,
): Offset = snapPoints[alignment] ?: Offset.Zero
