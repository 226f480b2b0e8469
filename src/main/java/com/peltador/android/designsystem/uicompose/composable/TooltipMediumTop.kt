/*
 * Draws a tooltip bubble under an upward-pointing arrow, with both filled in the theme's tooltip
 * background colour. TooltipMediumTop stacks the arrow row above the bubble in a column that
 * starts 60dp from the top. The arrow is pinned to the end side, and the bubble's horizontal
 * padding comes from tooltipPosition. tooltipPosition uses the anchor's x and the width measured
 * by BoxWithConstraints. TopToolTipArrow converts ArrowSize to pixels and fills a triangle path.
 */
package com.peltador.android.designsystem.uicompose.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.peltador.android.utils.DeviceUtils
import unnamed.AppTheme as DesignSystemTheme
import unnamed.buildComposePath

/**
 * Width of the arrow's base; its tip rises half of this, so 25dp gives a triangle 12.5dp high.
 */
private val ArrowSize = 25.dp

@Composable
fun TooltipMediumTop(
    anchorOffset: DpOffset,
    content: @Composable () -> Unit
) {
    val backgroundColor = DesignSystemTheme.colors.tooltipBackground

    val isTablet = DeviceUtils.isTablet(LocalContext.current)
    Box(
        modifier = Modifier.padding(start = 12.dp, top = 60.dp, end = 12.dp, bottom = 0.dp)
    ) {
        Column {
            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = if (isTablet) 20.dp else 15.dp)
            ) {
                Box {
                    TopToolTipArrow(backgroundColor = backgroundColor)
                }
            }

            // Measures the available width and passes it to tooltipPosition as maxWidth.
            BoxWithConstraints(
                modifier = Modifier.fillMaxWidth()
            ) {
                // tooltipPosition's padding is applied before clip and background, so the offset
                // stays outside the painted rounded box, while the last padding insets the content
                // inside it.
                Row(
                    Modifier
                        .tooltipPosition(anchorOffset.x, maxWidth)
                        .clip(RoundedCornerShape(4.dp))
                        .background(backgroundColor)
                        .padding(horizontal = 12.dp, vertical = 12.dp)
                ) {
                    Box(Modifier.weight(1f)) {
                        content()
                    }
                }
            }
        }
    }
}

// On tablets the tooltip is 350dp wide and shifted horizontally towards the anchor.
private fun Modifier.tooltipPosition(anchorX: Dp, maxWidth: Dp): Modifier = composed {
    val isTablet = DeviceUtils.isTablet(LocalContext.current)
    if (isTablet) {
        val tooltipWith = 350.dp
        // With maxWidth 800dp, anchorX 200dp gives 200 - 175 = 25dp, and anchorX 600dp gives 800 -
        // 6 - 350 = 444dp. AnchorX 100dp gives -75dp, which is raised to 0.
        val startPadding = if (anchorX < maxWidth / 2f) {
            (anchorX - tooltipWith / 2f).coerceAtLeast(0.dp)
        } else {
            (maxWidth - 6.dp - tooltipWith).coerceAtLeast(0.dp)
        }
        Modifier.padding(
            start = startPadding,
            top = 0.dp,
            end = 6.dp,
            bottom = 0.dp,
        )
    } else
        Modifier
}

@Composable
private fun TopToolTipArrow(backgroundColor: Color) {
    // Path coordinates in the draw scope are in pixels, so the dp size is converted with the
    // current density.
    val arrowSizePx = with(LocalDensity.current) { ArrowSize.toPx() }
    Canvas(
        modifier = Modifier.padding(end = 12.dp)
    ) {
        drawPath(
            path = buildComposePath {
                moveTo(0f, 0f)
                lineTo(arrowSizePx, 0f)
                // The third point lies above the middle of the base, so the arrow points up over
                // the bubble. A fill closes the path back to the start.
                lineTo(arrowSizePx / 2f, -arrowSizePx / 2f)
            },
            color = backgroundColor
        )
    }
}
