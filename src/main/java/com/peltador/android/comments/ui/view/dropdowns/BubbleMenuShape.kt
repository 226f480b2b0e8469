/*
 * Builds a popup outline from a rounded rectangle joined to a triangular arrow on its top or
 * bottom edge. The composable converts dp sizes with the current density and passes them to the
 * pixel-based builder, which lays out the path for each size it receives. The arrow is clamped to
 * stay between the corners, and the rectangle gives up the arrow's height.
 */
package com.peltador.android.comments.ui.view.dropdowns

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun bubbleMenuShape(
    arrowPosition: BubbleArrowPosition,
    arrowPointsToOffsetPx: Float,
    arrowWidthPx: Float,
    arrowHeightPx: Float,
    cornerRadiusPx: Float,
): Shape = GenericShape { size, _ ->
    // Keep the arrow clear of the rounded corners
    val arrowLeft = (arrowPointsToOffsetPx - (arrowWidthPx / 2f))
        .coerceIn(cornerRadiusPx, size.width - cornerRadiusPx - arrowWidthPx)
    // Kept at least 1 px and no taller than the height left after both corners; coerceIn throws if
    // that bound falls below 1, as it does for the left range when the width is under twice the
    // corner radius plus the arrow width.
    val arrowHeight = arrowHeightPx.coerceIn(1f, size.height - cornerRadiusPx * 2f)
    // The arrow's left edge is centred on the target and then clamped; e.g. target 10 px, arrow
    // 16, corner 4: 10-8 = 2 clamps to 4.
    val arrow = Path().apply {
        when (arrowPosition) {
            BubbleArrowPosition.TOP -> {
                // The base runs along the rectangle's top at y = arrowHeight and the apex sits at
                // its midpoint on y = 0.
                moveTo(x = arrowLeft, y = arrowHeight)
                relativeLineTo(dx = arrowWidthPx, dy = 0f)
                relativeLineTo(dx = -arrowWidthPx / 2f, dy = -arrowHeight)
                close()
            }
            BubbleArrowPosition.BOTTOM -> {
                // This mirrors TOP: the base lies on the rectangle's bottom and the apex touches
                // the shape's bottom edge.
                moveTo(x = arrowLeft, y = size.height - arrowHeight)
                relativeLineTo(dx = arrowWidthPx, dy = 0f)
                relativeLineTo(dx = -arrowWidthPx / 2f, dy = arrowHeight)
                close()
            }
        }
    }

    val menu = Path().apply {
        // The rectangle is moved down by the arrow height for TOP and starts at the origin for
        // BOTTOM; in both cases it is arrowHeight shorter than the shape.
        addRoundRect(
            RoundRect(
                rect = Rect(
                    offset = when (arrowPosition) {
                        BubbleArrowPosition.TOP -> Offset(x = 0f, y = arrowHeight)
                        BubbleArrowPosition.BOTTOM -> Offset.Zero
                    },
                    size = Size(
                        width = size.width,
                        height = size.height - arrowHeight
                    )
                ),
                cornerRadius = CornerRadius(x = cornerRadiusPx)
            )
        )
    }

    // The union merges arrow and rectangle into a single outline with no edge between them.
    addPath(
        Path().apply { op(path1 = menu, path2 = arrow, operation = PathOperation.Union) },
        Offset.Zero
    )
}

/**
 * Simple composable for the popUp window shape.
 * */
@Composable
fun BubbleMenuShape(
    arrowPosition: BubbleArrowPosition,
    arrowPointsToOffset: Dp,
    arrowWidth: Dp = 16.dp,
    arrowHeight: Dp = 8.dp,
    cornerRadius: Dp = 4.dp
): Shape = with(LocalDensity.current) {
    // Builds a new shape on every call; at density 2 the defaults become a 32×16 px arrow and 8 px
    // corners.
    bubbleMenuShape(
        arrowPosition = arrowPosition,
        arrowPointsToOffsetPx = arrowPointsToOffset.toPx(),
        arrowWidthPx = arrowWidth.toPx(),
        arrowHeightPx = arrowHeight.toPx(),
        cornerRadiusPx = cornerRadius.toPx()
    )
}
