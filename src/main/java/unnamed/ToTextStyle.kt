package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.peltador.android.designsystem.uicompose.ui.NytTextStyle

/**
 * The drawn [TextStyle] of a named style. A plain style sets no colour, so the text takes the
 * colour of where it is drawn; an inverted one is drawn in the theme's inverse content colour
 * (light on a dark surface and the other way round).
 */
@Composable
fun NytTextStyle.toTextStyle(isInverted: Boolean = false): TextStyle {
    val color = if (isInverted) AppTheme.colors.scheme.inverseOnSurface else Color.Unspecified
    return textStyle.copy(color = color)
}
