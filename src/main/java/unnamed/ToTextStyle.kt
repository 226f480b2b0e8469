package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextDecoration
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

/**
 * The [TextStyle] of a text token: a paired token takes its portrait or landscape spec as the screen
 * is turned, a token with several specs the one of the window's width (under 600, 840, 1200, 1600 dp
 * and wider).
 */
@Composable
fun TextItem.toTextStyle(): TextStyle = when (this) {
    is TextItem.SingleStyleSpec -> TextStyle(
        fontFamily = fontFamily,
        fontWeight = fontWeight,
        fontSize = fontSize,
        textDecoration = if (underline) TextDecoration.Underline else null,
    )
    is TextItem.PairedStyleSpec -> {
        val landscapeScreen = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        (if (landscapeScreen) landscape else portrait).toTextStyle()
    }
    is TextItem.MultiStyleSpec -> {
        val width = LocalConfiguration.current.screenWidthDp
        val index = when {
            width < 600 -> 0
            width < 840 -> 1
            width < 1200 -> 2
            width < 1600 -> 3
            else -> 4
        }
        specs[index.coerceAtMost(specs.lastIndex)].toTextStyle()
    }
}
