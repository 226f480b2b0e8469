/*
 * Draws a speech-bubble tooltip: a rounded, clickable background box holding the caller's content,
 * with a downward triangle beneath it whose tip is shifted toward the anchor x.
 * LegacyTooltipLayout stacks the bubble and arrow in a clipped Box and raises them with bottom
 * padding equal to the anchor y. TooltipLayout puts TooltipBoxLayout and the arrow in a custom
 * Layout whose measure policy places them so their bottom lands at the anchor y. Both variants
 * pass the anchor x to tooltipPosition, which narrows the bubble only on tablets, and to
 * ArrowDown.
 */
package com.peltador.android.designsystem.uicompose.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.peltador.android.utils.DeviceUtils
import unnamed.AppTheme as DesignTheme

@Composable
private fun ArrowDown(
    anchorX: Dp,
    backgroundColor: Color,
    arrowSize: Dp = 21.dp,
) {
    // Converted to pixels once so the shadow shape and the drawn path use the same size. The start
    // padding reduces to anchorX minus half the arrow size, floored at 0: with anchorX 100dp and a
    // 21dp arrow the padding is 89.5dp, so the tip sits at 100dp.
    with(LocalDensity.current) { arrowSize.toPx() }.let { arrowSizePx ->
        Canvas(
            modifier = Modifier
                .padding(start = (12.dp + (anchorX - arrowSize / 2 - 12.dp)).coerceAtLeast(0.dp))
                .width(arrowSize)
                .height(arrowSize)
                // Shadow follows the same downward-pointing triangle that is drawn below.
                .shadow(
                    2.dp,
                    shape = GenericShape { _, _ ->
                        moveTo(x = 0f, y = 0f)
                        relativeLineTo(dx = arrowSizePx, dy = 0f)
                        relativeLineTo(dx = -arrowSizePx / 2f, dy = arrowSizePx / 2f)
                        close()
                    },
                ),
        ) {
            // The triangle spans the full canvas width but only half its height, so its tip sits
            // half an arrow size above the canvas bottom.
            val path = Path().apply {
                moveTo(x = 0f, y = 0f)
                relativeLineTo(dx = arrowSizePx, dy = 0f)
                relativeLineTo(dx = -arrowSizePx / 2f, dy = arrowSizePx / 2f)
                close()
            }
            drawPath(path, color = backgroundColor)
        }
    }
}

@Composable
fun LegacyTooltipLayout(
    anchorOffset: DpOffset,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Read once so the bubble and the arrow share one color and look joined.
    val backgroundColor = DesignTheme.colors.legacyTooltipBackground
    // The rounded clip covers the whole column, arrow included.
    Box(
        modifier = Modifier
            .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = anchorOffset.y)
            .clip(RoundedCornerShape(4.dp)),
    ) {
        Column {
            BoxWithConstraints(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Positioning padding comes before clickable and background, so on tablets the
                // padded strips are neither tappable nor colored.
                Row(
                    modifier = Modifier
                        .tooltipPosition(anchorX = anchorOffset.x, width = maxWidth)
                        .clickable { onClick?.invoke() }
                        .background(backgroundColor),
                ) {
                    // Weight 1 gives the content the row's remaining width instead of its
                    // intrinsic width.
                    Box(modifier = Modifier.weight(1f)) {
                        content()
                    }
                }
            }
            ArrowDown(
                anchorX = anchorOffset.x,
                backgroundColor = backgroundColor,
            )
        }
    }
}

@Composable
fun TooltipBoxLayout(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    BoxWithConstraints {
        // Clipping before background rounds the colored area, and padding after background keeps
        // the 24dp inset inside the color. A tap calls onClick if it is non-null and otherwise
        // does nothing.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .clickable { onClick?.invoke() }
                .background(DesignTheme.colors.tooltipBackground)
                .padding(24.dp),
        ) {
            content()
        }
    }
}

@Composable
fun TooltipLayout(
    anchorOffset: DpOffset,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The Column is this Layout's single child, so the measure policy moves the bubble and arrow
    // together. Their bottom is the arrow canvas's bottom, which lands at anchorOffset.y.
    Layout(
        content = {
            Column {
                BoxWithConstraints {
                    TooltipBoxLayout(
                        modifier = Modifier
                            .tooltipPosition(anchorX = anchorOffset.x, width = maxWidth)
                            .shadow(elevation = 2.dp, shape = RoundedCornerShape(4.dp)),
                        onClick = onClick,
                        content = content,
                    )
                }
                ArrowDown(
                    anchorX = anchorOffset.x,
                    backgroundColor = DesignTheme.colors.tooltipBackground,
                )
            }
        },
        modifier = Modifier.padding(horizontal = 12.dp),
        measurePolicy = tooltipMeasurePolicy(anchorOffset.y),
    )
}

// On tablets the tooltip is narrowed to a fixed width around the anchor, clamped to the available width.
private fun Modifier.tooltipPosition(
    anchorX: Dp,
    width: Dp,
) = composed {
    val config = LocalConfiguration.current
    if (DeviceUtils.isTablet(config)) {
        val tooltipWidth = 350.dp
        // With width 800dp and anchor 300dp, start is 125dp and end is 325dp, giving a 350dp
        // bubble centered on the anchor. With anchor 100dp, start clamps to 0 and end becomes
        // 450dp.
        if (anchorX < width / 2) {
            Modifier.padding(
                start = (anchorX - (tooltipWidth / 2)).coerceAtLeast(0.dp),
                top = 0.dp,
                end = (
                        width - (anchorX - (tooltipWidth / 2))
                            .coerceAtLeast(0.dp) - tooltipWidth
                        ).coerceAtLeast(0.dp),
                bottom = 0.dp,
            )
        } else {
            // This mirrors the left branch but computes end first. With width 800dp and anchor
            // 700dp, end clamps to 0 and start becomes 450dp.
            Modifier.padding(
                start = (
                        width - (width - anchorX - (tooltipWidth / 2))
                            .coerceAtLeast(0.dp) - tooltipWidth
                        ).coerceAtLeast(0.dp),
                top = 0.dp,
                end = (width - anchorX - (tooltipWidth / 2)).coerceAtLeast(0.dp),
                bottom = 0.dp,
            )
        }
    } else {
        // Phones get an unchanged modifier, so the bubble spans the full width.
        Modifier
    }
}

// Places every child so that the tallest child's bottom edge ends at offsetY.
private fun tooltipMeasurePolicy(offsetY: Dp) = object : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Children are measured with the incoming constraints unchanged, and the layout claims the
        // full maximum size.
        val placeables = measurables.map { it.measure(constraints) }
        // With no children the height is 0 and nothing is placed. If offsetY is 300px and the
        // tallest child is 120px, children are placed at y = 180; a child taller than offsetY gets
        // a negative y.
        val height = placeables.maxOfOrNull { it.height } ?: 0
        return layout(constraints.maxWidth, constraints.maxHeight) {
            placeables.forEach { placeable ->
                placeable.placeRelative(0, offsetY.roundToPx() - height)
            }
        }
    }
}
