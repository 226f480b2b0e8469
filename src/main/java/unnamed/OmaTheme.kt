package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The dev OMA screens' content colours: light text on the dark theme, dark text on the light one. */
object Color2 {
    val darkThemeColor: Color = Color(0xFFEEEEEE)
    val lightThemeColor: Color = Color(0xFF121212)
}

/** The content colour the OMA viewer's sub-screens draw their text in. */
val LocalThemeColor = staticCompositionLocalOf { Color2.lightThemeColor }

/** The dev OMA screens' theme: Material's dark or light colours, as the system is. */
@Composable
fun OmaTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = if (isSystemInDarkTheme()) darkColors() else lightColors(), content = content)
}
