package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.peltador.android.designsystem.uicompose.ui.NytTextStyle

/**
 * The text with the design-system style applied over its whole length. With useReadStyle the text
 * takes the theme's secondary text color, as items the reader has already opened do.
 */
@Composable
fun String.toAnnotatedString(style: NytTextStyle, useReadStyle: Boolean): AnnotatedString {
    val color = if (useReadStyle) LocalThemeState.current.textSecondary else Color.Unspecified
    val spanStyle = style.textStyle.toSpanStyle().copy(color = color)
    return AnnotatedString(this, spanStyle)
}
