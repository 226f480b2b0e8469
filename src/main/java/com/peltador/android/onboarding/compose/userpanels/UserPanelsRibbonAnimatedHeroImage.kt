/*
 * Draws a decorative panel whose top edge has a rounded outline and whose bottom holds a row of
 * text tabs on a thin divider, all hidden from accessibility. The tabs come from
 * `LeavingPanelsTracker.displayList`, so a tab that has left `animatedPanels` stays on screen
 * until its own exit animation finishes. `RibbonTab` runs three animations, a dim, a fade-in and a
 * shrink-out, and reads them only in the layout and draw lambdas. The exit reports back through
 * `onLeft`, which removes the tab from the tracker and bumps a counter to force a recompose. The
 * row scrolls itself to its end or its start, depending on `hasUserSelections`, but only while no
 * tab is leaving.
 */
package com.peltador.android.onboarding.compose.userpanels

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import unnamed.LeavingPanelsTracker
import unnamed.ScrollTarget
import unnamed.SpacingTokens
import unnamed.TplColors
import unnamed.TypographyTokens
import unnamed.resolveColor
import kotlin.math.roundToInt

/**
 * Upper bound on the panel width; with `fillMaxWidth` the panel takes the available width up to
 * this value.
 */
private val maxPanelWidth = 270.dp
private val panelHeight = 140.dp
/**
 * Used both for the clip shape and for the outline arcs, so the stroke follows the clipped edge.
 */
private val outlineCornerRadius = 40.dp
private val outlineStrokeWidth = 8.dp
private val dividerThickness = 0.5.dp
private val rowBottomPadding = SpacingTokens.itemSpacing
private val tabSpacing = SpacingTokens.itemSpacing
private val rowEndPadding = 0.dp

/**
 * Shared 400 ms timing for the tab dim, the fade-in and the shrink-out.
 */
private val presenceSpec: TweenSpec<Float> =
    tween(
        400,
        easing = LinearOutSlowInEasing,
    )

/**
 * Only the top corners are rounded; the square bottom lets the divider and tabs reach both edges.
 */
private val panelShape =
    RoundedCornerShape(
        topStart = outlineCornerRadius,
        topEnd = outlineCornerRadius,
        bottomEnd = 0.dp,
        bottomStart = 0.dp,
    )

private val scrollSpec: TweenSpec<Float> =
    tween(
        400,
        easing = LinearOutSlowInEasing,
    )

@Composable
fun DynamicPanelsSelectionAnimatedIllustration(
    animatedPanels: List<String>,
    hasUserSelections: Boolean,
    selectedPanels: List<String>,
    isOnboardingFirstTime: Boolean,
    modifier: Modifier = Modifier
) {
    val horizontalScrollState = rememberScrollState()
    // Built once from the first list and only read afterwards, so any tab missing from it starts
    // fully transparent and fades in.
    val sizeOfPanelsAnimatedIn = remember { animatedPanels.toMutableSet() }
    val leavingPanelsTracker = remember { LeavingPanelsTracker(animatedPanels) }
    var animatedSelectionCount by remember { mutableIntStateOf(0) }
    // Read the removal count so that a finished removal recomposes the tabs.
    animatedSelectionCount
    // Tabs that have left `animatedPanels` but are still animating out stay in this list, which is
    // why it can be longer than the input.
    val displayedPanels = leavingPanelsTracker.displayList(animatedPanels)
    // Wrapped in updated state so the `snapshotFlow` below re-emits when this value changes,
    // without restarting the effect.
    val currentIsAnyTabLeaving by rememberUpdatedState(displayedPanels.size != animatedPanels.size)
    val outlineColor = resolveColor(TplColors.stroke)
    val panelSurfaceColor = resolveColor(TplColors.surface)
    val tabDimColor = resolveColor(TplColors.stroke)
    val currentHasUserSelections by rememberUpdatedState(hasUserSelections)

    // Scroll to the end of the tabs once the user has selections, but not while a tab is leaving.
    LaunchedEffect(horizontalScrollState) {
        // `maxValue` is `Int.MAX_VALUE` until the row is measured, hence the filter.
        // `collectLatest` cancels a running scroll when a newer target arrives.
        snapshotFlow {
            ScrollTarget(
                if (currentHasUserSelections) horizontalScrollState.maxValue else 0,
                currentIsAnyTabLeaving,
            )
        }
            .distinctUntilChanged()
            .filter { it.position != Int.MAX_VALUE && !it.isAnyTabLeaving }
            .collectLatest { target ->
                horizontalScrollState.animateScrollTo(target.position, scrollSpec)
            }
    }

    Box(
        modifier
            .widthIn(max = maxPanelWidth)
            .fillMaxWidth()
            .height(panelHeight)
            .clip(panelShape)
            .background(panelSurfaceColor)
            .drawBehind {
                // Runs after `clip`, so the outline is clipped to `panelShape` along with the
                // background.
                drawRibbonTabOutline(
                    size,
                    outlineCornerRadius.toPx(),
                    outlineStrokeWidth.toPx(),
                    outlineColor,
                )
            }
            .clearAndSetSemantics {
                hideFromAccessibility()
            }
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .semantics(mergeDescendants = true) {
                    hideFromAccessibility()
                },
            verticalArrangement = Arrangement.Bottom,
        ) {
            Box(Modifier.fillMaxWidth()) {
                Box(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(dividerThickness)
                        .background(tabDimColor)
                )

                // The outer padding insets the viewport. The padding after `horizontalScroll`
                // becomes content padding that scrolls with the tabs. Scrolling is disabled for
                // touch, so only the effect above moves the row.
                Row(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(horizontal = SpacingTokens.horizontalInset)
                        .horizontalScroll(horizontalScrollState, enabled = false)
                        .padding(
                            start = SpacingTokens.itemSpacing,
                            end = rowEndPadding,
                            bottom = rowBottomPadding,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    for (tab in displayedPanels) {
                        key(tab) {
                            // Dimming only applies during first-time onboarding.
                            val userSelected = isOnboardingFirstTime && selectedPanels.contains(tab)
                            val isNotUserSelected = !sizeOfPanelsAnimatedIn.contains(tab)
                            // A tab no longer in `animatedPanels` is only shown because the
                            // tracker keeps it, and it is passed on as `isLeaving`.
                            val isUserSelectable = !animatedPanels.contains(tab)
                            RibbonTab(
                                tab,
                                userSelected,
                                isNotUserSelected,
                                isUserSelectable,
                                tabSpacing,
                                { horizontalScrollState.value },
                                {
                                    // Called once the exit animation ends. The counter change
                                    // recomposes the row, so the next `displayList` call no longer
                                    // includes the tab.
                                    leavingPanelsTracker.remove(tab)
                                    animatedSelectionCount += 1
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun RibbonTab(
    tab: String,
    isSelected: Boolean,
    isntSelected: Boolean,
    isLeaving: Boolean,
    spacing: Dp,
    scrollOffset: () -> Int,
    onLeft: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Selected tabs settle at 30% opacity.
    val dimTransition by animateFloatAsState(
        if (isSelected) 0.3f else 1f,
        presenceSpec,
        label = "ribbonTabDim",
    )
    // Starts at 1 for tabs present from the start, so the entrance animation below does nothing
    // for them.
    val entranceAlpha = remember {
        Animatable(if (isntSelected) 0f else 1f)
    }
    // Animate the tab in.
    LaunchedEffect(Unit) {
        entranceAlpha.animateTo(1f, presenceSpec)
    }

    val presence = remember {
        Animatable(1f)
    }
    val currentOnLeft by rememberUpdatedState(onLeft)
    // Scroll offset when the leaving state changed, read without subscribing to it.
    val initialScrollOffset = remember(isLeaving) {
        Snapshot.withoutReadObservation { scrollOffset() }
    }
    // Re-launches when `isLeaving` changes, which cancels an exit in progress. `onLeft` fires only
    // after a full shrink to 0 completes.
    LaunchedEffect(isLeaving) {
        presence.animateTo(if (isLeaving) 0f else 1f, presenceSpec)
        if (isLeaving) currentOnLeft()
    }
    Text(
        tab,
        modifier
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // The tab and its spacing shrink with the presence animation.
                layout(
                    ((placeable.width + spacing.toPx()) * presence.value).roundToInt(),
                    placeable.height,
                ) {
                    // The label is placed at the left of the slot, which makes the spacing
                    // trailing.
                    placeable.place(0, 0)
                }
            }
            .graphicsLayer {
                // The three factors multiply. For example, a dimmed tab halfway out is drawn at
                // 0.3 × 1 × 0.5 = 0.15 opacity.
                alpha = dimTransition * entranceAlpha.value * presence.value
                // A leaving tab keeps its position while the row scrolls.
                if (isLeaving) {
                    // Offsets the tab by however far the row has scrolled since the exit began, so
                    // the tab stays still on screen.
                    translationX = (scrollOffset() - initialScrollOffset).toFloat()
                }
            }
            .clearAndSetSemantics {
                hideFromAccessibility()
            },
        color = resolveColor(TplColors.text),
        fontWeight = FontWeight.Medium,
        softWrap = false,
        maxLines = 1,
        style = TypographyTokens.label,
    )
}

/**
 * Draws the outline of the panel: up the left side, around the top corners and down the right side.
 */
private fun DrawScope.drawRibbonTabOutline(
    size: Size,
    cornerRadius: Float,
    strokeWidth: Float,
    color: Color,
) {
    // With 8 px stroke and 40 px radius: halfStroke 4, radius 36, diameter 72.
    val halfStroke = strokeWidth / 2f
    val right = size.width - halfStroke
    // The path ends at the bottom edge, so the lower half of each round cap falls outside the
    // clip.
    val bottom = size.height

    // The stroke is centred on the path, so the corners are inset by half the stroke width.
    val radius = (cornerRadius - halfStroke).coerceAtLeast(0f)
    val diameter = 2f * radius
    val path =
        Path().apply {
            moveTo(halfStroke, bottom)
            lineTo(halfStroke, halfStroke + radius)
            // Starts at 180° and sweeps 90°, turning from the left side into the top edge.
            arcTo(Rect(halfStroke, halfStroke, halfStroke + diameter, halfStroke + diameter), 180f, 90f, false)
            lineTo(right - radius, halfStroke)
            // Starts at 270° and sweeps 90°, turning from the top edge into the right side.
            arcTo(Rect(right - diameter, halfStroke, right, halfStroke + diameter), 270f, 90f, false)
            lineTo(right, bottom)
        }

    drawPath(path, color, style = Stroke(width = strokeWidth, cap = StrokeCap.Round))
}
