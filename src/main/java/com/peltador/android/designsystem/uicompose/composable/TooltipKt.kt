/*
 * Draws an animated tooltip bubble with a downward arrow under it, both placed by a horizontal
 * anchor. Tooltip stacks the bubble above Arrow in a Column. The bubble is placed by
 * tooltipPosition and the arrow by its own offset, both from the same tooltipAnchorX, and both use
 * the theme background colour so they read as one shape. tooltipAnchorY becomes bottom padding,
 * which lifts the pair that far above the bottom of the parent.
 */
package com.peltador.android.designsystem.uicompose.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.peltador.android.utils.DeviceUtils

import unnamed.AppTheme

@Composable
fun Tooltip(
    tooltipVisible: Boolean,
    tooltip: @Composable () -> Unit,
    tooltipAnchorX: Dp,
    tooltipAnchorY: Dp,
    onTooltipClick: () -> Unit,
) {
    // The tooltip stays hidden while the anchor X is zero or negative, even when tooltipVisible is
    // true.
    AnimatedVisibility(
        visible = tooltipVisible && tooltipAnchorX > 0.dp,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut(),
    ) {
        val backgroundColor = AppTheme.colors.tooltipBackground
        // This is checked again inside the content, so if the anchor drops to zero during the exit
        // animation, the content disappears at once.
        if (tooltipAnchorX > 0.dp) {
            Box(
                modifier = Modifier
                    .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = tooltipAnchorY)
            )
            {
                Column {
                    BoxWithConstraints(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Row(
                            modifier = Modifier
                                .tooltipPosition(tooltipAnchorX, this.maxWidth)
                                .clip(RoundedCornerShape(4.dp))
                                .background(backgroundColor)
                                .padding(12.dp, 12.dp)
                                .clickable { onTooltipClick() },
                        ) {
                            // Weight 1f makes the tooltip content fill whatever width the Row has
                            // left after tooltipPosition's padding.
                            Box(modifier = Modifier.weight(1f)) {
                                tooltip()
                            }
                        }
                    }
                    Arrow(tooltipAnchorX, backgroundColor)
                }
            }
        }
    }
}

// Downward-pointing triangle placed under the tooltip, near the anchor.
@Composable
private fun Arrow(tooltipAnchorX: Dp, backgroundColor: Color) {
    val arrowSize = arrowSize
    val density = LocalDensity.current
    val arrowSizePx = with(density) { arrowSize.toPx() }

    // The 12dp subtracted equals the enclosing Box's start padding. For example, an anchor of
    // 100dp gives 100 - 12.5 - 12 = 75.5dp, putting the tip 100dp from the Box's outer edge.
    // Anchors below 24.5dp clamp the offset to 0.
    val arrowOffset =
        (tooltipAnchorX - (arrowSize / 2) - (arrowInset * 6)).coerceAtLeast(0.dp)

    Canvas(
        modifier = Modifier
            .padding(start = arrowOffset)
            .width(arrowSize)
            .height(arrowSize)
    ) {
        // The path runs along the top edge, then down to the centre at half height, so only the
        // top half of the 25dp canvas is painted.
        val path = Path().apply {
            moveTo(0f, 0f)
            relativeLineTo(arrowSizePx, 0f)
            relativeLineTo(-arrowSizePx / 2, arrowSizePx / 2)
            close()
        }
        drawPath(
            path = path,
            color = backgroundColor,
        )
    }


}

private val arrowSize = 25.dp
private val arrowInset = 2.dp

// On matching devices, limits the tooltip to a 350dp wide area around the anchor.
private fun Modifier.tooltipPosition(
    tooltipAnchorX: Dp,
    maxWidth: Dp,
): Modifier = composed {
    // composed is needed to read LocalContext. On other screens the bubble keeps the full width.
    if (!DeviceUtils.isTvScreen(LocalContext.current)) {
        return@composed Modifier
    }

    val popupWidth = 350.dp
    // With maxWidth 1000dp, anchor 100dp gives start 0 and end 650dp. Anchor 500dp gives 325dp on
    // each side, centred. Anchor 900dp gives end 0 (clamped from -75) and start 650dp.
    if (tooltipAnchorX < maxWidth / 2) {
        val start = (tooltipAnchorX - (popupWidth / 2)).coerceAtLeast(0.dp)
        val end = (maxWidth - start - popupWidth).coerceAtLeast(0.dp)
        Modifier.padding(start = start, top = 0.dp, end = end, bottom = 0.dp)
    } else {
        val end = (maxWidth - tooltipAnchorX - (popupWidth / 2)).coerceAtLeast(0.dp)
        val start = (maxWidth - end - popupWidth).coerceAtLeast(0.dp)
        Modifier.padding(start = start, top = 0.dp, end = end, bottom = 0.dp)
    }
}
