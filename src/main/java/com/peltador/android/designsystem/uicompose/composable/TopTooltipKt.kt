/*
 * Draws a clickable, rounded tooltip bubble under an upward arrow placed toward the end side.
 * TopTooltip stacks the arrow row over the bubble in a Column. On tablets, tooltipPosition sets
 * the bubble's start padding from the anchor x and the width that BoxWithConstraints measures.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.peltador.android.utils.DeviceUtils

import unnamed.AppTheme as ThemeTokens

/**
 * Full base width of the arrow triangle; its height is half of this.
 */
private val arrowSize = 25.dp

@Composable
private fun TopToolTipArrow(
    backgroundColor: Color,
) {
    val arrowSizePx = LocalDensity.current.run {
        arrowSize.toPx()
    }
    val arrowModifier = Modifier
        .padding(end = 12.dp)

    Canvas(arrowModifier) {
        // Triangle pointing upwards, drawn from the bottom-left corner
        val path = Path().apply {
            moveTo(0f, 0f)
            relativeLineTo(arrowSizePx, 0f)
            // From the end of the base, this steps back half the width and up half the width. At
            // 50px the corners are (0,0), (50,0) and (25,-25), so the apex lies above the canvas
            // origin.
            relativeLineTo(-arrowSizePx / 2f, -arrowSizePx / 2f)
            close()
        }

        drawPath(path, color = backgroundColor)
    }
}

@Composable
fun TopTooltip(
    anchorOffset: DpOffset,
    onClick: (() -> Unit)?,
    content: @Composable () -> Unit
) {
    val backgroundColor = ThemeTokens.themeValues.backgroundPrimary
    val tablet = DeviceUtils.isTablet(LocalContext.current)

    Box(
        Modifier
            .padding(start = 12.dp, top = 60.dp, end = 12.dp, bottom = 0.dp)
    ) {
        Column {
            Row(
                Modifier
                    .align(Alignment.End)
                    .padding(end = if (tablet) 20.dp else 15.dp)
            ) {
                Box {
                    TopToolTipArrow(
                        backgroundColor = backgroundColor,
                    )
                }
            }
            // Supplies maxWidth, the width left inside the outer 12dp side padding, to
            // tooltipPosition.
            BoxWithConstraints(Modifier.fillMaxWidth()) {
                // Clipping before clickable and background keeps both the ripple and the fill
                // inside the rounded corners. A null onClick still leaves the bubble clickable,
                // but it does nothing.
                Row(
                    Modifier
                        .tooltipPosition(anchorOffset.x, maxWidth)
                        .clip(RoundedCornerShape(4.dp))
                        .clickable(onClick = { onClick?.invoke() })
                        .background(color = backgroundColor)
                        .padding(horizontal = 12.dp, vertical = 12.dp)
                ) {
                    Box(Modifier.weight(1f)) { content() }
                }
            }
        }
    }
}

/**
 * Uses composed so it can read LocalContext. Off tablets it returns an empty Modifier and the
 * bubble spans the full width.
 */
private fun Modifier.tooltipPosition(
    anchorX: Dp,
    maxWidth: Dp,
): Modifier = composed {
    if (DeviceUtils.isTablet(LocalContext.current)) {
        val maxContentWidth = 350.dp
        // Anchors in the left half start the bubble 175dp (half the content width) before the
        // anchor, never below 0. For example, anchorX 300dp gives start 125dp, and anchorX 100dp
        // gives 0.
        when {
            //center popup
            anchorX < maxWidth / 2 -> {
                Modifier.padding(
                    start = (anchorX - maxContentWidth / 2)
                        .coerceAtLeast(0.dp),
                    top = 0.dp,
                    end = 6.dp,
                    bottom = 0.dp,
                )
            }

            //adapt to end
            else -> {
                // Leaves exactly 350dp between start and the 6dp end inset. With maxWidth 800dp,
                // start is 444dp; widths under 356dp give start 0.
                Modifier.padding(
                    start = (maxWidth - 6.dp - maxContentWidth)
                        .coerceAtLeast(0.dp),
                    top = 0.dp,
                    end = 6.dp,
                    bottom = 0.dp,
                )
            }
        }
    } else {
        Modifier
    }
}
