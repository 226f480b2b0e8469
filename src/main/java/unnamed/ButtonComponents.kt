package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The size of an icon inside a design-system button; the button provides it for its size. */
val LocalButtonIconSize = staticCompositionLocalOf { 16.dp }

/** The space between an icon and the label inside a design-system button. */
val LocalButtonIconSpacing = staticCompositionLocalOf { 8.dp }

/** Whether buttons below draw a see-through container (buttons laid over media). */
val LocalTranslucentButton = staticCompositionLocalOf { false }

/**
 * A button's content, with [loader] drawn over it when given: the content is then hidden but keeps
 * its place, so the button keeps its width while loading.
 */
@Composable
fun ButtonContent(loader: (@Composable () -> Unit)?, content: @Composable () -> Unit) {
    Box(contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier.alpha(if (loader != null) 0f else 1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
        loader?.invoke()
    }
}

/** The spinning indicator a button shows while its action runs. */
@Composable
fun ButtonLoader(size: Dp, color: Color, trackColor: Color) {
    CircularProgressIndicator(
        modifier = Modifier.size(size),
        color = color,
        strokeWidth = 2.dp,
        trackColor = trackColor,
    )
}

/** Design-system buttons are flat: no elevation in any state. */
@Composable
fun tplButtonElevation(): ButtonElevation =
    ButtonDefaults.buttonElevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        focusedElevation = 0.dp,
        hoveredElevation = 0.dp,
        disabledElevation = 0.dp,
    )

/** The ripple drawn over [background]: dark on a light colour, light on a dark one. */
fun rippleColorFor(background: Color): Color =
    if (background.luminance() > 0.5f) Color.Black else Color.White

/** [light] in the light theme, [dark] in the dark theme. */
@Composable
fun themedAlpha(light: Float, dark: Float): Float = if (LocalDarkTheme.current) dark else light
