/*
 * Adds an animated shimmer background: a linear gradient of the given colors whose start x runs on
 * a 2000 ms infinitely repeating tween. The sweep range comes from the element size, measured on
 * each placement. composed gives every element its own remembered size and transition.
 */
package com.peltador.android.ads.ui.compose.anim

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

fun Modifier.shimmerEffect(
    colors: List<Color>
): Modifier = composed {
    // The size starts at zero, so the first frame animates over the range 0 to 0. The real range
    // takes over only after the first placement writes the size and triggers recomposition.
    var size by remember { mutableStateOf(IntSize.Zero) }

    // sweeps the gradient from two widths left of the element to two widths right of it
    val startOffsetX by rememberInfiniteTransition()
        .animateFloat(
            initialValue = -2 * size.width.toFloat(),
            targetValue = 2 * size.width.toFloat(),
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 2000),
            )
        )

    // The gradient spans one element width and runs diagonally to the element's height. For
    // example, with width 300, the start moves from -600 to 600 and the end always sits 300
    // further right.
    background(
        brush = Brush.linearGradient(
            colors,
            start = Offset(startOffsetX, 0.0f), end = Offset(
                startOffsetX + size.width,
                size.height.toFloat()
            )
        )
    ).onGloballyPositioned {
        // Writing the state recomposes the modifier, and that recomposition passes the new width
        // to the animation range.
        size = it.size
    }
}
